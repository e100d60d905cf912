/*
 * Names the four states a leaderboard timer can be in.
 */
package com.privalix.modules.sim.data.model

enum class LeaderboardTimerStatus {
    HIDDEN,
    UPCOMING,
    STARTED,
    EXPIRED
}
