/*
 * STAND-IN for Firebase Analytics (see com.google.firebase.ktx.Firebase). Called members only:
 * an event is written to the log and sent nowhere.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import timber.log.Timber

class FirebaseAnalytics private constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Timber.d("Analytics (stand-in): %s %s", name, params)
    }

    companion object {
        private val analytics by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = analytics
    }
}
