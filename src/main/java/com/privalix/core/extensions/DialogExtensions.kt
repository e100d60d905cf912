package com.privalix.core.extensions

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.privalix.core.R

/**
 * A null title leaves the dialog without a title; without btnTxt the button reads OK.
 */
fun Activity.showErrorDialog(
    title: String? = null,
    message: String,
    btnTxt: String? = null,
    listener: DialogInterface.OnClickListener? = null,
    isCancelable: Boolean = true,
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(isCancelable)
        .setPositiveButton(btnTxt ?: getString(R.string.okay), listener)
        .show()
}

fun Fragment.showErrorDialog(
    title: String? = null,
    message: String,
    btnTxt: String? = null,
    listener: DialogInterface.OnClickListener? = null,
    isCancelable: Boolean = true,
) {
    requireActivity().showErrorDialog(title, message, btnTxt, listener, isCancelable)
}

/**
 * Asks the user to confirm; the buttons read Yes and No unless told otherwise. Either button
 * closes the dialog after running its listener.
 */
fun Fragment.showConfirmDialog(
    title: String? = null,
    message: String,
    positiveButtonMessage: String? = null,
    negativeButtonMessage: String? = null,
    onConfirmClickListener: DialogInterface.OnClickListener? = null,
    onCancelClickListener: DialogInterface.OnClickListener? = null,
) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonMessage ?: getString(R.string.yes), onConfirmClickListener)
        .setNegativeButton(negativeButtonMessage ?: getString(R.string.no), onCancelClickListener)
        .show()
}

/**
 * The same, on a dialog the screen keeps, so repeated requests show one dialog.
 */
fun Fragment.showConfirmDialog(
    dialog: AlertDialog,
    title: String? = null,
    message: String,
    positiveButtonMessage: String? = null,
    negativeButtonMessage: String? = null,
    onConfirmClickListener: DialogInterface.OnClickListener? = null,
    onCancelClickListener: DialogInterface.OnClickListener? = null,
) {
    dialog.setTitle(title)
    dialog.setMessage(message)
    dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveButtonMessage ?: getString(R.string.yes), onConfirmClickListener)
    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeButtonMessage ?: getString(R.string.no), onCancelClickListener)
    dialog.show()
}
