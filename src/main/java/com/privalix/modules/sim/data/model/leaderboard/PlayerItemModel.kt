/*
 * Holds one player's leaderboard row, with rank, name, score, an optional award amount or
 * free-spin count and an avatar, and binds it to the item_leaderboard_player layout as a
 * RecyclerItem. Equality and hashing are written out by hand over every field.
 */
package com.privalix.modules.sim.data.model.leaderboard

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.utils.adapter.RecyclerItem

data class PlayerItemModel(
    val playerGuid: String,
    val rank: String,
    val name: String,
    val score: Double,
    val awardAmount: Double?,
    val awardFreeSpins: Int?,
    val avatar: String? = null,
    val isCurrentPlayer: Boolean = false
) : RecyclerItem {

    override val layoutId: Int get() = R.layout.item_leaderboard_player

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerItemModel) return false

        if (playerGuid != other.playerGuid) return false
        if (rank != other.rank) return false
        if (name != other.name) return false
        // compareTo treats two NaN scores as equal and 0.0 and -0.0 as different, the same rule
        // Double.hashCode follows, so equals and hashCode stay consistent.
        if (score.compareTo(other.score) != 0) return false
        // The nullable awardAmount goes through Double.equals, which applies that same NaN and
        // signed-zero rule.
        if (awardAmount != other.awardAmount) return false
        if (awardFreeSpins != other.awardFreeSpins) return false
        if (avatar != other.avatar) return false
        if (isCurrentPlayer != other.isCurrentPlayer) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same eight fields equals checks with a 31 multiplier, using 0 for nulls and
        // 1 or 0 for the flag, so equal items always hash alike.
        var result = playerGuid.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + (awardAmount?.hashCode() ?: 0)
        result = 31 * result + (awardFreeSpins?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (if (isCurrentPlayer) 1 else 0)
        return result
    }
}
