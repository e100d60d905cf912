/*
 * Shows a list whose rows all use one layout: getLayoutId ignores the view type it is given and
 * returns the layout passed at construction.
 */
package com.privalix.modules.common.adapter

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class SingleTypeRecyclerAdapter<T>(items: ObservableArrayList<T>,
                                   private val layoutId: Int,
                                   viewModel: ViewModel,
                                   lifecycleOwner: LifecycleOwner?)
    : BaseRecyclerAdapter<T>(items, viewModel, lifecycleOwner) {

    override fun getLayoutId(itemType: Int): Int {
        return layoutId
    }
}
