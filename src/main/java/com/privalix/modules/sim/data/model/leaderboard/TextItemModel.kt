/*
 * Wraps a TextItemState as a RecyclerItem whose layout is the leaderboard text row for every
 * state.
 */
package com.privalix.modules.sim.data.model.leaderboard

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

data class TextItemModel(val state: TextItemState) : RecyclerItem {

    override val layoutId: Int get() = R.layout.item_leaderboard_text

    /**
     * Equality rests on state alone, so equal states give equal items.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextItemModel) return false

        return state == other.state
    }

    /**
     * Hashing state alone keeps hashCode consistent with equals, as hash-based collections
     * require.
     */
    override fun hashCode() = state.hashCode()
}
