package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.utils.BuildTypeProviderImpl
import com.privalix.androidnativermg.service.UrlDataServiceImpl
import com.privalix.androidnativermg.service.applicationDataService
import com.privalix.appsflyer.tracking.AppConfigProvider
import com.privalix.core.utils.BuildTypeProvider
import com.privalix.modules.api.service.UrlDataService
import kotlinx.serialization.json.Json
import org.koin.dsl.module
import timber.log.Timber

/**
 * What the libraries ask of the app: its AppsFlyer key, its build type, the casino's base URL and
 * application data, the JSON settings the screens decode with (the same as the API converter's),
 * and the logger the use cases write to (Timber's planted trees).
 */
val sanManuelModule = module {
    includes(applicationDataService)
    single<AppConfigProvider> { AppConfigProviderImpl() }
    single<BuildTypeProvider> { BuildTypeProviderImpl() }
    single<UrlDataService> { UrlDataServiceImpl() }
    single { Json { ignoreUnknownKeys = true } }
    single<Timber.Tree> { Timber.asTree() }
}
