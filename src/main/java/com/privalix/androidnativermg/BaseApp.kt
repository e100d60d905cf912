package com.privalix.androidnativermg

import android.app.Application

/**
 * The application class the library's events read their texts through; the app's own Application
 * extends it.
 */
open class BaseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        /**
         * Set when the application starts. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: BaseApp
    }
}
