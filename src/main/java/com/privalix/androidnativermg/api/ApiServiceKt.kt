/*
 * Registers a Koin module that builds one ApiService from the BaseApi, dispatcher provider and
 * ApplicationDataService in the graph.
 */
package com.privalix.androidnativermg.api

import com.privalix.androidnativermg.api.retrofit.BaseApi
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider

import org.koin.core.module.Module
import org.koin.dsl.module

val apiService: Module = module {
    // single creates it once and reuses it for every injection.
    single {
        ApiService(
            get<BaseApi>(),
            get<CoroutineDispatcherProvider>(),
            get<ApplicationDataService>()
        )
    }
}
