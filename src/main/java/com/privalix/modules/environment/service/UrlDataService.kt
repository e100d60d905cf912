package com.privalix.modules.environment.service

/**
 * The base URL of the casino back end that the environment chooser may switch.
 */
interface UrlDataService {
    var baseUrl: String
}
