/*
 * Supplies the layout for the list entry shown when no favorites are set, as a stateless
 * singleton.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import com.privalix.androidnativermg.R
import com.privalix.modules.common.bindings.RecyclerViewNoFavouritesSetItem

/**
 * Layout definition for RecyclerView NoFavoritesSet item.
 */
object NoFavoritesSetItem : RecyclerViewNoFavouritesSetItem {
    override val layoutId: Int
        get() = R.layout.item_no_favorites_set
}
