package com.privalix.androidnativermg.ui.dialog.connectivity

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Tells the user the connection is gone, with the "title" and "message" of its arguments. It
 * cannot be dismissed by the user: the screen that shows it removes it when the connection is back.
 */
class ConnectivityDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString("title"))
            .setMessage(arguments?.getString("message"))
            .create()

    companion object {
        fun getInstance(bundle: Bundle): ConnectivityDialogFragment =
            ConnectivityDialogFragment().apply { arguments = bundle }
    }
}
