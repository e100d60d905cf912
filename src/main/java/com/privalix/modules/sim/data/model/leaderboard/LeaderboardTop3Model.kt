package com.privalix.modules.sim.data.model.leaderboard

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

/**
 * The podium row above the rankings: the first three players, any of them missing when fewer
 * have played.
 */
data class LeaderboardTop3Model(
    val first: PlayerItemModel?,
    val second: PlayerItemModel?,
    val third: PlayerItemModel?
) : RecyclerItem {
    override val layoutId: Int get() = R.layout.item_leaderboard_top3
}
