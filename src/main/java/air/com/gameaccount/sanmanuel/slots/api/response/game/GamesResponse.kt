/*
 * Game entry holding only an integer gameTypeId, the element type of FavouriteGamesResponse.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.game

data class GamesResponse(
    val gameTypeId: Int
)
