package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * Opt-in message row of the promo dialog; its text comes from the dialog's view model.
 */
data class OptInMessageModel(
    val message: String
) : RecyclerItem {
    override val layoutId: Int get() = R.layout.item_promotions_opt_in_message
}
