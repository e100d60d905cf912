package com.privalix.modules.sim.api

import org.koin.dsl.module

/**
 * One shared PrismicApiService over the app's NetworkApiService and CoroutineDispatcherProvider.
 */
val prismicApiModule = module {
    single { PrismicApiService(get(), get()) }
}
