package com.privalix.modules.sim.api.response.prismic.games.lobby

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One lobby tab: its name and icons, and the linked tab document whose data lists the games.
 */
@Serializable
data class GameCategory(
    @SerialName("tab_icon")
    val tabIcon: Images? = null,
    @SerialName("icon_up")
    val iconUp: Images? = null,
    @SerialName("icon_down")
    val iconDown: Images? = null,
    @SerialName("tab_name")
    val tabName: String? = null,
    @SerialName("game_tab")
    val gameTab: Game? = null,
    @SerialName("lottie_down")
    val lottieDown: Images? = null,
)
