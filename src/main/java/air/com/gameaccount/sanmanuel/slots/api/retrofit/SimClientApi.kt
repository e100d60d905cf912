/*
 * Supplies the Retrofit service for SimDefinition, built from a fresh OkHttp client and the base
 * URL held by the application data service.
 */
package air.com.gameaccount.sanmanuel.slots.api.retrofit

import air.com.gameaccount.sanmanuel.slots.api.SimDefinition

import com.privalix.androidnativermg.api.retrofit.BaseApi
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.network.service.NetworkApiService

class SimClientApi(
  private val applicationDataService: ApplicationDataService,
  private val networkApiService: NetworkApiService
) : BaseApi(
  applicationDataService = applicationDataService,
  networkApiService = networkApiService
) {

  /**
   * Lazy, so the client and Retrofit instance are built once, on first access, and the base URL is
   * read then rather than at construction.
   */
  override val apiDefinition: SimDefinition by lazy {
    networkApiService.run {
      initRetrofit(
        okHttpClient = createOkHttpClient(),
        baseUrl = applicationDataService.baseUrl
      ).create(SimDefinition::class.java)
    }
  }
}
