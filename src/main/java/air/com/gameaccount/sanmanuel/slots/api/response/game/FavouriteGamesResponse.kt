/*
 * An ArrayList of GamesResponse whose size and removeAt overrides only pass through to ArrayList.
 */
package air.com.gameaccount.sanmanuel.slots.api.response.game

import java.util.ArrayList

class FavouriteGamesResponse : ArrayList<GamesResponse>(){
    override val size: Int get() = super.size
    override fun removeAt(index: Int): GamesResponse {
        return super.removeAt(index)
    }
}
