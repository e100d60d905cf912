/*
 * Registers a Koin module that wires the San Manuel API service, its Retrofit client and a
 * coroutine dispatcher provider as singletons, each built with dependencies resolved from the Koin
 * container.
 */
package air.com.gameaccount.sanmanuel.slots.api

import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.NetworkApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import org.koin.dsl.module

val sanManuelApiServiceModule = module {
    single {
        SanManuelApiService(
            get<SanManuelClientApi>(),
            get<CoroutineDispatcherProvider>(),
            get<UrlDataService>(),
            get<BuildConfigField>()
        )
    }

    single {
        SanManuelClientApi(
            get<UrlDataService>(),
            get<NetworkApiService>()
        )
    }

    // Each single is created once, on its first request, so the service can be declared before the
    // client it depends on.
    single {
        CoroutineDispatcherProvider()
    }
}
