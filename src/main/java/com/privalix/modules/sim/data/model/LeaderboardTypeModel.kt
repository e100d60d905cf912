/*
 * Holds one leaderboard type with its instance id, status, optional start, end and display-until
 * values, and a mutable isSelected flag, as a data-binding observable.
 */
package com.privalix.modules.sim.data.model

import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardStatusResponse
import androidx.databinding.BaseObservable

data class LeaderboardTypeModel(
    val leaderboardTypeId: String,
    val name: String,
    val instanceId: Int,
    val status: LeaderboardStatusResponse,
    val startDate: Double?,
    val endDate: Double?,
    val displayUntil: Double?,
    var isSelected: Boolean = false
) : BaseObservable() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardTypeModel) return false

        // Equality and hashCode use only leaderboardTypeId, so two models that differ in status,
        // dates or isSelected still count as equal, and a set or map key holds one entry per type
        // id.
        if (leaderboardTypeId != other.leaderboardTypeId) return false

        return true
    }

    override fun hashCode(): Int {
        return leaderboardTypeId.hashCode()
    }
}
