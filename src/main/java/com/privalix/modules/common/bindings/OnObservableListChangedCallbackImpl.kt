/*
 * Reduces an ObservableList's change callbacks to one hook, onItemsCountChanged, called on
 * insertions and removals with the list's size before the change; changed, moved and whole-list
 * updates are ignored.
 */
package com.privalix.modules.common.bindings

import androidx.databinding.ObservableList

abstract class OnObservableListChangedCallbackImpl<T : ObservableList<*>> : ObservableList.OnListChangedCallback<T>() {
    override fun onItemRangeInserted(list: T, positionStart: Int, itemCount: Int) {
        // The list already holds the new items, so the old size is the current size minus
        // itemCount: 5 after inserting 2 gives 3.
        onItemsCountChanged(list, list.size - itemCount)
    }

    override fun onItemRangeRemoved(list: T, positionStart: Int, itemCount: Int) {
        // The items are already gone, so itemCount is added back: 3 after removing 2 gives 5.
        onItemsCountChanged(list, list.size + itemCount)
    }

    override fun onChanged(list: T) {
    }

    override fun onItemRangeChanged(list: T, positionStart: Int, itemCount: Int) {
    }

    override fun onItemRangeMoved(list: T, fromPosition: Int, toPosition: Int, itemCount: Int) {
    }

    open fun onItemsCountChanged(list: T, oldSize: Int) {
    }

}
