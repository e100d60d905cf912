/*
 * Describes a fortune-wheel promo row: image, button label and link, an optional timer and pop-up
 * image, and whether it sits on the lobby.
 */
package com.privalix.modules.sim.data.model.promo

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.sim.data.model.PromoTimerModel
import androidx.databinding.BaseObservable
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * The timer fields are var, so they can change after the row is built.
 */
data class FortuneWheelModel(
    val imageUrl: String?,
    val buttonLabel: String?,
    val buttonLink: String?,
    val isOnLobby: Boolean,
    var hasTimer: Boolean = false,
    var timer: PromoTimerModel? = null,
    val appPopupImageUrl: String? = null
) : BaseObservable(), RecyclerItem {
    /**
     * A true isOnLobby picks the lobby layout, and a false one picks the promotions layout.
     */
    override val layoutId: Int get() =
        if (isOnLobby) R.layout.item_lobby_fortune_wheel_promo else R.layout.item_promotions_fortune_wheel_promo
}
