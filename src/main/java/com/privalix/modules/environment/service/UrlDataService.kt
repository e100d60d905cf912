package com.privalix.modules.environment.service

/**
 * The base URL of the casino back end that the environment chooser may switch: the one that the
 * API clients read.
 */
typealias UrlDataService = com.privalix.modules.api.service.UrlDataService
