/*
 * Shows a dialog that cannot be closed while DownloadAppVM downloads the new app version, and
 * reacts to the two results the view model publishes. On an ErrorEvent it shows an error dialog
 * whose button dismisses this one. On a NavigationEvent it passes the event's file path to
 * Utils.startDownloadedApk and then dismisses.
 */
package com.privalix.androidnativermg.ui.dialog.download

import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentDialogDownloadAppBinding
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.extensions.showErrorDialog
import com.privalix.androidnativermg.ui.dialog.BaseDialogFragment
import com.privalix.androidnativermg.utils.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadAppDialogFragment : BaseDialogFragment<FragmentDialogDownloadAppBinding, DownloadAppVM>() {

    override val layoutId: Int = R.layout.fragment_dialog_download_app

    override val viewModel: DownloadAppVM by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.setTitle(R.string.download_new_version_title)

        // Back presses and outside taps cannot close the dialog during the download; only the
        // error subscriber below makes it cancelable again.
        this.isCancelable = false

        subscribe(ErrorEvent::class) {
            this.showErrorDialog(
                message = getString(R.string.download_new_version_error),
                listener = { _, _ -> dismiss() }
            )
            this.isCancelable = true
        }

        subscribe(NavigationEvent::class) {
            context?.apply {
                // If the context is gone or the event carries no path, nothing is launched, but
                // the dialog is still dismissed on the next line.
                it.data?.let { data -> Utils.startDownloadedApk(this, data) }
            }
            dismiss()
        }
    }
}
