/*
 * Builds the Retrofit implementation of ApiDefinition once, on first access to apiDefinition,
 * using the base URL that UrlDataService returns at that moment.
 */
package com.privalix.modules.api.retrofit

import com.privalix.modules.api.service.ApiDefinition
import com.privalix.modules.api.service.UrlDataService
import com.privalix.modules.network.service.NetworkApiService

open class ClientApi(
        private val urlDataService: UrlDataService,
        private val networkApiService: NetworkApiService
) {

    val apiDefinition: ApiDefinition by lazy {
        networkApiService.getRetrofit(urlDataService.getBaseUrl()).create(ApiDefinition::class.java)
    }
}
