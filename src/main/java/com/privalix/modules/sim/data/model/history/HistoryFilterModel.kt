/*
 * A selectable filter chip for the history list, drawn from its own layout; its filter string
 * travels with it so a tap can tell which filter the player chose.
 */
package com.privalix.modules.sim.data.model.history

import air.com.gameaccount.sanmanuel.slots.R
import androidx.databinding.BaseObservable
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * A filter chip above the history list.
 */
class HistoryFilterModel(
    val name: String,
    val contentDescription: String,
    val filter: String,
    isSelected: Boolean = false
) : BaseObservable(), RecyclerItem {
    override val layoutId: Int get() = R.layout.item_filter_history

    var isSelected: Boolean = isSelected
        set(value) {
            field = value
            // notifyChange refreshes every bound property, so the chip's selected look follows
            // each assignment.
            notifyChange()
        }
}
