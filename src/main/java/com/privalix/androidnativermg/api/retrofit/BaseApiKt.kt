/*
 * Registers one shared BaseApi in Koin, with both constructor dependencies resolved by type from
 * the graph.
 */
@file:JvmName("BaseApiKt")

package com.privalix.androidnativermg.api.retrofit

import org.koin.dsl.module

val baseApi = module {
    single { BaseApi(get(), get()) }
}
