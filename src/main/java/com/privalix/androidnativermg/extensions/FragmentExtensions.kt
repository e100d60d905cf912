package com.privalix.androidnativermg.extensions

import android.content.DialogInterface
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

fun Fragment.navigateUp() {
    findNavController().navigateUp()
}

fun Fragment.isCurrentDestination(@IdRes destinationId: Int): Boolean =
    findNavController().currentDestination?.id == destinationId

/**
 * Navigates only while [currentDestinationId] is still the current destination, so a second tap
 * during the transition does not navigate twice.
 */
fun Fragment.navigateSafe(@IdRes currentDestinationId: Int, directions: NavDirections) {
    if (isCurrentDestination(currentDestinationId)) {
        findNavController().navigate(directions)
    }
}

fun Fragment.showErrorDialog(
    title: String? = null,
    message: String,
    btnTxt: String? = null,
    isCancelable: Boolean = true,
    listener: DialogInterface.OnClickListener? = null
) {
    requireActivity().showErrorDialog(title, message, btnTxt, isCancelable, listener)
}
