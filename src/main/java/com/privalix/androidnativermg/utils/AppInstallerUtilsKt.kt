/*
 * Koin module registering one shared AppInstallerUtils built with the injected Context.
 */
@file:JvmName("AppInstallerUtilsKt")

package com.privalix.androidnativermg.utils

import org.koin.dsl.module

val appInstallerModule = module {
    single { AppInstallerUtils(get()) }
}
