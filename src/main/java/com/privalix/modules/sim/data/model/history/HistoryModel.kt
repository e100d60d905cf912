package com.privalix.modules.sim.data.model.history

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem
import java.io.Serializable

/**
 * One row of the account history; the history list opens its detail screen with it.
 */
sealed class HistoryModel : RecyclerItem, Serializable

data class WagerHistoryModel(
    val game: String,
    val bet: String,
    val endBalance: String,
    val shortDate: String,
    val contentRef: String
) : HistoryModel() {
    override val layoutId: Int get() = R.layout.item_history_wager
}

data class PurchaseHistoryModel(
    val purchase: String,
    val endBalance: String,
    val shortDate: String,
    val purchaseRef: String
) : HistoryModel() {
    override val layoutId: Int get() = R.layout.item_history_deposit
}

data class BonusHistoryModel(
    val description: String,
    val amount: String,
    val endBalance: String,
    val shortDate: String,
    val reference: String
) : HistoryModel() {
    override val layoutId: Int get() = R.layout.item_history_bonus
}

/**
 * The row that stands in for a page that could not be loaded or held nothing.
 */
data class MessageHistoryModel(
    val message: String,
    val isRetryButtonVisible: Boolean
) : HistoryModel() {
    override val layoutId: Int get() = R.layout.item_history_message
}
