package com.privalix.androidnativermg.service

import com.privalix.modules.environment.service.UrlDataService

class UrlDataServiceImpl : UrlDataService {
    /**
     * Declared var, so the base address can be replaced after construction.
     */
    override var baseUrl = "https://play.operator.example/"
}
