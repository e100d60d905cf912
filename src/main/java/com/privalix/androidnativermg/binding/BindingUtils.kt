package com.privalix.androidnativermg.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Shows the view for true and removes it from the layout for false or null.
 */
@BindingAdapter("isVisible")
fun View.setVisibility(isVisible: Boolean?) {
    visibility = if (isVisible == true) View.VISIBLE else View.GONE
}
