/*
 * Names two recycler view kinds for leaderboard lists, FILTER and RANKINGS.
 */
package com.privalix.modules.sim.data.model.leaderboard

enum class LeaderboardsRecyclerViewType {
    FILTER,
    RANKINGS
}
