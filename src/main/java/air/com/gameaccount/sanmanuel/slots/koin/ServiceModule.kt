/*
 * Declares Koin singletons for account details and Remote Config; Koin builds each once, on first
 * request, and reuses that instance.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.service.AccountDetailsService
import air.com.gameaccount.sanmanuel.slots.utils.RemoteConfigDefaults
import com.privalix.modules.common.service.FirebaseRemoteConfigService
import org.koin.dsl.module

val serviceModule = module {
    single { AccountDetailsService() }
    single { FirebaseRemoteConfigService(defaults = RemoteConfigDefaults.DEFAULT_MAPPINGS) }
}
