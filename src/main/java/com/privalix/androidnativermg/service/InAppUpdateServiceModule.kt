/*
 * Koin module providing a single InAppUpdateService, built on a Play AppUpdateManager for the app
 * context and a fixed current-version string.
 */
@file:JvmName("InAppUpdateServiceKt")

package com.privalix.androidnativermg.service

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val inAppUpdateServiceModule = module {
    single {
        val appUpdateManager = AppUpdateManagerFactory.create(androidContext())
        InAppUpdateService(appUpdateManager, "9.0.11")
    }
}
