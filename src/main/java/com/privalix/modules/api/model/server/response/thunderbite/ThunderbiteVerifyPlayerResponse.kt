package com.privalix.modules.api.model.server.response.thunderbite

import com.google.gson.annotations.SerializedName

/**
 * Whether the fortune wheel's provider knows the player, and when the next free spin is due.
 */
data class ThunderbiteVerifyPlayerResponse(
    @SerializedName("verified") val verified: Boolean,
    @SerializedName("nextSpinTimeStamp") val nextSpinTimeStamp: Long?
)
