package com.privalix.modules.api.model.server.request.annualverification

import com.google.gson.annotations.SerializedName

/**
 * The player's answer to the yearly verification step of the login.
 */
data class AnnualVerificationRequest(
    @SerializedName("verified") val verified: Boolean
)
