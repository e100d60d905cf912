/*
 * Gson holds one game's fields: its filters, display name, thumbnail, launch id, and the optional
 * type id and app thumbnail.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.prismic.game

import air.com.gameaccount.sanmanuel.slots.api.prismic.game.AppThumb
import com.google.gson.annotations.SerializedName

/**
 * Only gameTypeId and appThumb are declared nullable, so these two are the fields a game document
 * may leave out.
 */
data class DataX(
    @SerializedName("games_filter")
    val gameFilters: List<GameFilter>,
    @SerializedName("game_name")
    val gameName: String,
    @SerializedName("game_thumbnail")
    val gameThumbnail: GameThumbnail,
    @SerializedName("game_launch_id")
    val launchId: String,
    @SerializedName("game_type_id")
    val gameTypeId: String?,
    @SerializedName("app_thumb")
    val appThumb: AppThumb?
)
