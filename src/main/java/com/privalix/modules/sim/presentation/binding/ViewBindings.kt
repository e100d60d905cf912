package com.privalix.modules.sim.presentation.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows the view for true and removes it from the layout for false or null.
 */
@BindingAdapter("isVisible")
fun View.setVisibility(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

/**
 * Hides the view for true, keeping its place in the layout, and shows it for false.
 */
@BindingAdapter("isInvisible")
fun View.setInvisibility(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}
