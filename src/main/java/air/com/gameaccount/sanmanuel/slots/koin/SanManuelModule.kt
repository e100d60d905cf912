package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.utils.BuildTypeProviderImpl
import com.privalix.appsflyer.tracking.AppConfigProvider
import com.privalix.core.utils.BuildTypeProvider
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * What the libraries ask of the app: its AppsFlyer key, its build type, and the JSON settings the
 * screens decode with (the same as the API converter's).
 */
val sanManuelModule = module {
    single<AppConfigProvider> { AppConfigProviderImpl() }
    single<BuildTypeProvider> { BuildTypeProviderImpl() }
    single { Json { ignoreUnknownKeys = true } }
}
