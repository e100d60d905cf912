/*
 * Adds an Activity helper that builds a single-button alert dialog and shows it immediately.
 */
package com.privalix.androidnativermg.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

fun Activity.showErrorDialog(title: String? = null,
                             message: String,
                             btnTxt: String? = null,
                             isCancelable: Boolean = true,
                             listener: DialogInterface.OnClickListener? = null) {

    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable)

    // Without custom text the button falls back to the platform OK label, and a null listener
    // still lets the button dismiss the dialog.
    if (btnTxt != null) {
        builder.setPositiveButton(btnTxt, listener)
    } else {
        builder.setPositiveButton(android.R.string.ok, listener)
    }

    builder.show()
}
