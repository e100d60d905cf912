/*
 * Extends ClientApi with a Retrofit-backed SanManuelApiDefinition, built from the same URL and
 * network services the base class receives.
 */
package air.com.gameaccount.sanmanuel.slots.api

import com.privalix.modules.api.retrofit.ClientApi
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.NetworkApiService

class SanManuelClientApi(
    private val urlDataService: UrlDataService,
    private val networkApiService: NetworkApiService,
) : ClientApi(urlDataService, networkApiService) {

    /**
     * Built once on first access, so the base URL read at that moment is kept for every later
     * call.
     */
    val sanManuelApiDefinition: SanManuelApiDefinition by lazy {
        networkApiService.getRetrofit(urlDataService.getBaseUrl())
            .create(SanManuelApiDefinition::class.java)
    }
}
