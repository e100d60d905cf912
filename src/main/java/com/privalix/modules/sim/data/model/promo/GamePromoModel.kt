package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

data class GamePromoModel(
    val id: String?,
    val gameName: String?,
    val typeId: String?,
    val imgUrl: String?,
    val isOnLobby: Boolean,
    val isNewLauncherEnabled: Boolean = false,
    val isSparketLauncherEnabled: Boolean = false
) : RecyclerItem {
    /**
     * The pop-up image the lobby and promotion rows fall back to when the model has no image of
     * its own; this app's content gives none.
     */
    val appPopupImageUrl: String? = null

    /**
     * isOnLobby picks the lobby layout; false selects the promotions-page layout.
     */
    override val layoutId: Int get() =
        if (isOnLobby) R.layout.item_lobby_game_promo else R.layout.item_promotions_game_promo
}
