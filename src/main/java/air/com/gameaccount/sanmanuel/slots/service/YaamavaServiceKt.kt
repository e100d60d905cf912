/*
 * Registers one shared YaamavaService instance with Koin for injection.
 */
package air.com.gameaccount.sanmanuel.slots.service

import org.koin.dsl.module

val yaamavaServiceModule = module {
    single { YaamavaService() }
}
