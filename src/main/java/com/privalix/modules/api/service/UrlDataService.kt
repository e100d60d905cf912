package com.privalix.modules.api.service

/**
 * Where the casino back end is: every API path is appended to baseUrl, which ends with "/".
 */
interface UrlDataService {
    var baseUrl: String
}
