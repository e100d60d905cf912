package com.privalix.androidnativermg.ui.dialog.locationrequired

/**
 * Implemented by the host of LocationRequiredDialogFragment, which calls it just before
 * dismissing.
 */
interface ILocationRequiredListener {

    fun onContinueClicked()
}
