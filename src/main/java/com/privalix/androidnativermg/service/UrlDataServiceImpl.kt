/*
 * Holds the base URL in memory, starting from a serverUrl-built default; setBaseUrl replaces what
 * later getBaseUrl calls return.
 */
package com.privalix.androidnativermg.service

import com.privalix.modules.environment.service.UrlDataService
import com.privalix.modules.environment.service.serverUrl

class UrlDataServiceImpl : UrlDataService {
    private var baseUrl = serverUrl("https://play.operator.example/")

    override fun getBaseUrl(): String = baseUrl

    override fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }
}
