/*
 * Shows a list of mixed RecyclerItems: each item's layout resource serves as its view type, so
 * RecyclerView recycles rows only among items of the same layout.
 */
package com.privalix.modules.common.adapter

import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

class MultiTypeRecyclerAdapter<T : RecyclerItem>(items: ObservableList<T>,
                                                 viewModel: ViewModel,
                                                 lifecycleOwner: LifecycleOwner?)
    : BaseRecyclerAdapter<T>(items, viewModel, lifecycleOwner) {

    override fun getItemViewType(position: Int): Int {
        return items[position].layoutId
    }

    /**
     * The view type already is the layout resource, so it is returned unchanged and inflated as
     * is.
     */
    override fun getLayoutId(itemType: Int): Int {
        return itemType
    }
}
