package com.privalix.modules.common.extensions

import android.view.View

/**
 * Sets the height in pixels, or to a LayoutParams constant such as WRAP_CONTENT, and lays the view
 * out again. A view without layout params yet is left as it is.
 */
fun setViewHeight(view: View, height: Int) {
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}
