/*
 * Builds the Retrofit ApiDefinition from the network service's OkHttp client and the base URL held
 * by the application data service.
 */
package com.privalix.androidnativermg.api.retrofit

import com.privalix.androidnativermg.api.ApiDefinition
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.network.service.NetworkApiService

open class BaseApi(
    private val applicationDataService: ApplicationDataService,
    private val networkApiService: NetworkApiService
) {

    /**
     * Created on first access, so the base URL is read once then; subclasses may override this
     * property.
     */
    open val apiDefinition: ApiDefinition by lazy {
        networkApiService.initRetrofit(
            networkApiService.createOkHttpClient(),
            applicationDataService.getBaseUrl())
            .create(ApiDefinition::class.java)
    }
}
