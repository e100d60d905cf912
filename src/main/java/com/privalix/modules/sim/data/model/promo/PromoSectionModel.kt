/*
 * A recycler list item for a promotion section header that holds only its title text.
 */
package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R

import com.privalix.modules.utils.adapter.RecyclerItem

data class PromoSectionModel(val title: String) : RecyclerItem {
    /**
     * Every section uses the same layout, whereas PromoModel chooses its layout based on
     * isOnLobby.
     */
    override val layoutId: Int
        get() {
            return R.layout.item_promo_section
        }
}
