package com.privalix.modules.sim.util

import android.app.Dialog
import android.view.ViewGroup

/**
 * Stretches the dialog's window over the whole screen; returns the dialog for chaining.
 */
fun Dialog.setFullScreen(): Dialog = apply {
    window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}
