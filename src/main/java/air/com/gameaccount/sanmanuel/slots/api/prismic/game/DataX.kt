/*
 * One game's data under snake_case JSON keys. Missing keys give no filters, an empty name and
 * launch id, a null type id and thumbnail, and a false launcher flag.
 */
package air.com.gameaccount.sanmanuel.slots.api.prismic.game

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataX(
    @SerialName("games_filter")
    val gameFilters: List<GameFilter> = emptyList(),
    @SerialName("game_name")
    val gameName: String = "",
    @SerialName("game_launch_id")
    val launchId: String = "",
    @SerialName("game_type_id")
    val gameTypeId: String? = null,
    @SerialName("isnewlauncherenabled")
    val isNewLauncherEnabled: Boolean? = false,
    @SerialName("app_thumb")
    val appThumb: AppThumb? = null
)
