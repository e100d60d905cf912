/*
 * Shows and dismisses a single connectivity-error dialog on an activity. It finds the dialog again
 * through one fixed fragment tag, so a second show is skipped while the dialog is attached.
 */
package com.privalix.core.ui.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.privalix.androidnativermg.ui.dialog.connectivity.ConnectivityDialogFragment
import com.privalix.core.R

/**
 * Both functions look the dialog up by this tag, so it must stay the same for both.
 */
private const val CONNECTIVITY_DIALOG_TAG = "ConnectivityDialogFragment"

/**
 * Shows the connectivity dialog unless it is already showing.
 */
fun FragmentActivity.showConnectivityDialog() {
    if (supportFragmentManager.findFragmentByTag(CONNECTIVITY_DIALOG_TAG) != null) return
    ConnectivityDialogFragment.getInstance(
        bundleOf(
            "title" to getString(R.string.connectivity_error),
            "message" to getString(R.string.check_connection)
        )
    ).show(supportFragmentManager, CONNECTIVITY_DIALOG_TAG)
}

/**
 * Does nothing when the dialog is not showing.
 */
fun FragmentActivity.dismissConnectivityDialog() {
    (supportFragmentManager.findFragmentByTag(CONNECTIVITY_DIALOG_TAG) as? ConnectivityDialogFragment)?.dismiss()
}
