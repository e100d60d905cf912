/*
 * Part of the STAND-IN for the AppsFlyer tracking module (com.privalix.appsflyer): see AppsFlyer.
 */
package com.privalix.appsflyer.tracking

/**
 * The app's AppsFlyer settings.
 */
interface AppConfigProvider {
    fun getAppsFlyerKey(): String
}
