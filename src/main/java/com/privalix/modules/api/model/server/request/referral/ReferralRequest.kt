package com.privalix.modules.api.model.server.request.referral

import com.google.gson.annotations.SerializedName

/**
 * The e-mail addresses of the friends the player invites.
 */
data class ReferralRequest(
    @SerializedName("emails") val emails: List<String>
)
