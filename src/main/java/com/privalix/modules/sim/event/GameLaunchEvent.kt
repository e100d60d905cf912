package com.privalix.modules.sim.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Opens the game with this launch id. A deep link from a promo carries only the id and the game's
 * slug; the lobby, search and promos also pass the game's type, image and launcher flags.
 */
class GameLaunchEvent(
    val id: Int,
    val typeId: Int = 0,
    val imageUrl: String? = null,
    val isNewLauncherEnabled: Boolean = false,
    val isSparketLauncherEnabled: Boolean = false,
    val gameName: String = "",
    val slug: String? = null,
) : LiveEvent() {
    val thumbUrl: String? get() = imageUrl
}
