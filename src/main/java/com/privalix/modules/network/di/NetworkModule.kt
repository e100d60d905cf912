/*
 * Koin singletons: one cookie jar, shared by CookieService and by NetworkApiService, which puts it
 * into every HTTP client it builds.
 */
package com.privalix.modules.network.di

import com.privalix.modules.network.service.CookieService
import com.privalix.modules.network.service.HttpClientCookieJar
import com.privalix.modules.network.service.NetworkApiService
import org.koin.dsl.module

val cookieModule = module {
    single { HttpClientCookieJar() }
    single { CookieService(get()) }
}

val networkModule = module {
    single { NetworkApiService(get<HttpClientCookieJar>()) }
}
