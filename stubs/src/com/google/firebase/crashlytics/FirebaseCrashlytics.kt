/*
 * STAND-IN for Firebase Crashlytics (see com.google.firebase.ktx.Firebase). Called members only:
 * a non-fatal report is written to the log and sent nowhere.
 */
package com.google.firebase.crashlytics

import timber.log.Timber

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Timber.w(throwable, "Crashlytics (stand-in): non-fatal report")
    }

    companion object {
        private val crashlytics by lazy { FirebaseCrashlytics() }

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = crashlytics
    }
}
