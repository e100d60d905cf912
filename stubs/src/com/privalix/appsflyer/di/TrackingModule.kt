/*
 * Part of the STAND-IN for the AppsFlyer tracking module (com.privalix.appsflyer): see AppsFlyer.
 */
package com.privalix.appsflyer.di

import com.privalix.appsflyer.tracking.AppsFlyer
import org.koin.dsl.module

/**
 * AppsFlyer reads the app's key from the AppConfigProvider that the app binds.
 */
val trackingModule = module {
    single { AppsFlyer(get()) }
}
