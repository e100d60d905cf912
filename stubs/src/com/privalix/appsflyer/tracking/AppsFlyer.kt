/*
 * STAND-IN for the AppsFlyer tracking module (com.privalix.appsflyer). The AppsFlyer SDK itself is
 * on the class path (deep links and in-app events call it), but starting it reports the install
 * to AppsFlyer's servers at every launch: this stand-in starts nothing, so no attribution is made.
 */
package com.privalix.appsflyer.tracking

import timber.log.Timber

class AppsFlyer(private val appConfigProvider: AppConfigProvider) {

    fun initialize(isDebug: Boolean) {
        Timber.d("AppsFlyer stand-in: tracking not started (debug=%s)", isDebug)
    }
}
