/*
 * Holds one leaderboard ranking result, with optional award amount and free spins; @Parcelize
 * generates its Parcelable code.
 */
package com.privalix.modules.sim.data.model.leaderboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RankingResultModel(
    val leaderboardName: String,
    val rank: String,
    val awardAmount: Double?,
    val awardFreeSpins: Int?,
    val isGuest: Boolean
) : Parcelable
