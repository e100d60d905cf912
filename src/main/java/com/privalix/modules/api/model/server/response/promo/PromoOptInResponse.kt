/*
 * Opt-in status: whether the player is eligible and has already opted in.
 */
package com.privalix.modules.api.model.server.response.promo

import com.google.gson.annotations.SerializedName

data class PromoOptInResponse(
    @SerializedName("eligible") val eligible: Boolean,
    @SerializedName("playerOptedIn") val playerOptedIn: Boolean
)
