package com.privalix.modules.api.model.server.request.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * The player's confirmation, during login, of being fit to play.
 */
data class FitForPlayRequest(
    @SerializedName("fitForPlay") val fitForPlay: Boolean
)
