/*
 * Holds a recycler row's heading and optional text. The row's layout resource is exposed through
 * RecyclerItem's layoutId, and isTextVisible stays null until it is set.
 */
package com.privalix.modules.sim.data.model.account

import android.text.SpannableStringBuilder
import androidx.annotation.LayoutRes
import androidx.databinding.BaseObservable
import com.privalix.modules.utils.adapter.RecyclerItem

data class AccountPageModel(
    @LayoutRes private val layoutResId: Int,
    val heading: SpannableStringBuilder,
    val text: SpannableStringBuilder = SpannableStringBuilder(),
    var isTextVisible: Boolean? = null,
) : BaseObservable(),
    RecyclerItem {
    @get:LayoutRes
    override val layoutId: Int
        get() = layoutResId
}
