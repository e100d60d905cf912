/*
 * Three leaderboard message states, each carrying its string resource id in resId.
 */
package com.privalix.modules.sim.data.model.leaderboard

import air.com.gameaccount.sanmanuel.slots.R

enum class TextItemState(val resId: Int) {
    UPCOMING(R.string.leaderboard_upcomming_txt),
    EMPTY(R.string.leaderboard_empty_txt),
    UNAVAILABLE(R.string.leaderboard_unavailable_txt)
}
