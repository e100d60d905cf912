/*
 * A list row that holds only a title and is drawn with its own layout.
 */
package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

data class EmptyPromoModel(
    val title: String
) : RecyclerItem {
    override val layoutId: Int get() = R.layout.item_promo_empty
}
