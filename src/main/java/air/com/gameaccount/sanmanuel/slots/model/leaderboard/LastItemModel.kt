/*
 * A recycler row with no data of its own; it only supplies the item_leaderboard_last layout.
 */
package air.com.gameaccount.sanmanuel.slots.model.leaderboard

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

class LastItemModel: RecyclerItem {
    override val layoutId: Int get() = R.layout.item_leaderboard_last
}
