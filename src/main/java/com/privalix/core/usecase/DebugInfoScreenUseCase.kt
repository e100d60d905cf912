package com.privalix.core.usecase

import android.content.Context

/**
 * Connects the app to the debug companion app, whose service asks for the debug info screen. That
 * app is not part of a release, so by default nothing connects and the callback never runs.
 */
interface DebugInfoScreenUseCase {

    /**
     * Prepares the connection; [onDebugScreenRequested] runs when the companion asks for the
     * screen.
     */
    fun createConnection(context: Context, onDebugScreenRequested: () -> Unit) {}

    fun bindService() {}

    fun unbindService() {}
}
