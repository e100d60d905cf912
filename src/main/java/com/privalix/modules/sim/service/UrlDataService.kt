package com.privalix.modules.sim.service

/**
 * The sim library's name for the base-URL holder; one instance serves both names.
 */
typealias UrlDataService = com.privalix.modules.api.service.UrlDataService
