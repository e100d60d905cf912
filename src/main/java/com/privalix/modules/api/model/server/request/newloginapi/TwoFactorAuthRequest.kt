package com.privalix.modules.api.model.server.request.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * The token the player received for the two-factor step, sent in name.
 */
data class TwoFactorAuthRequest(
    @SerializedName("name") val name: String?
)
