/*
 * Registers ApplicationDataService as a Koin singleton whose SharedPreferences is resolved from
 * the container.
 */
@file:JvmName("ApplicationDataServiceKt")

package com.privalix.androidnativermg.service

import org.koin.dsl.module

val applicationDataService = module {
    single { ApplicationDataService(get()) }
}
