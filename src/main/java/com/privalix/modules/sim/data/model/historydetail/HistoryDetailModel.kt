/*
 * A title and value line for the history detail list, drawn from its own layout;
 * isMoveDetailsVisible stays false unless the caller passes true.
 */
package com.privalix.modules.sim.data.model.historydetail

import air.com.gameaccount.sanmanuel.slots.R
import androidx.databinding.BaseObservable
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * One title/value line of the history detail screen.
 */
class HistoryDetailModel(
    val title: String,
    val description: String,
    val isMoveDetailsVisible: Boolean = false
) : BaseObservable(), RecyclerItem {
    override val layoutId: Int get() = R.layout.item_history_detail
}
