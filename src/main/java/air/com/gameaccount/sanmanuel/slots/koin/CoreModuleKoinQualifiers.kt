package air.com.gameaccount.sanmanuel.slots.koin

import org.koin.core.qualifier.named

/**
 * Names of the Koin definitions that stand beside an unnamed one of the same type.
 */
object CoreModuleKoinQualifiers {
    val Organic = named("Organic")
}
