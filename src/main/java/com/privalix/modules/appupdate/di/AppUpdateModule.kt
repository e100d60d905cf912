package com.privalix.modules.appupdate.di

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.privalix.modules.appupdate.domain.services.AppUpdateService
import com.privalix.modules.appupdate.domain.services.AppUpdateStateService
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * One state service for the splash, the main screen and the update screens.
 */
val appUpdateModule = module {
    single { AppUpdateStateService() }
    single { AppUpdateService(AppUpdateManagerFactory.create(androidContext()), get()) }
}
