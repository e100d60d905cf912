/*
 * STAND-IN for AppsFlyer's Play licence-verification add-on, which no registry serves. The
 * AppsFlyer SDK links against it when it logs an event; the JVM that runs the app here (unlike
 * Android) fails to load the SDK's event code while the add-on's types are missing. There is no
 * licence server: every check is refused.
 */
package com.appsflyer.lvl

import android.content.Context

object AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(e: Exception?)
    }

    @JvmStatic
    fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
        listener.onLvlFailure(IllegalStateException("No licence server"))
    }
}
