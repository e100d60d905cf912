package com.privalix.modules.sim.extensions

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.privalix.modules.sim.event.SnackbarEvent

/**
 * Shows the event's text on a snackbar over this view, with its action when it has one. An
 * event without a duration shows for Snackbar.LENGTH_LONG; anchorView keeps it above a bar.
 */
fun View.showSnackbar(snackbarEvent: SnackbarEvent, anchorView: View? = null) {
    val duration = if (snackbarEvent.duration == 0) Snackbar.LENGTH_LONG else snackbarEvent.duration
    Snackbar.make(this, snackbarEvent.text, duration).apply {
        val action = snackbarEvent.action
        if (action != null && snackbarEvent.actionName != null) {
            setAction(snackbarEvent.actionName) { action() }
        }
        anchorView?.let { setAnchorView(it) }
    }.show()
}
