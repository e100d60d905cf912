/*
 * Shows the outcome of a flexible update as a snackbar on the given view. The downloaded message
 * stays until its restart action is tapped, and the failed one closes after the long duration.
 * Both resolve the action colour resource through the view's context.
 */
package com.privalix.modules.appupdate.presentation.extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.privalix.modules.appupdate.R

/**
 * Stays until the user restarts the app with [onRestartClicked].
 */
fun View.popupMessageForCompletePlayCoreFlexibleUpdate(@ColorRes actionColor: Int, onRestartClicked: () -> Unit) {
    // LENGTH_INDEFINITE keeps the message up until the user acts on it.
    Snackbar.make(this, R.string.app_update_downloaded, Snackbar.LENGTH_INDEFINITE).apply {
        setAction(R.string.app_update_restart) { onRestartClicked() }
        setActionTextColor(ContextCompat.getColor(context, actionColor))
        show()
    }
}

fun View.popupMessageForFailedPlayCoreFlexibleUpdate(@ColorRes actionColor: Int) {
    Snackbar.make(this, R.string.app_update_failed, Snackbar.LENGTH_LONG).apply {
        setActionTextColor(ContextCompat.getColor(context, actionColor))
        show()
    }
}
