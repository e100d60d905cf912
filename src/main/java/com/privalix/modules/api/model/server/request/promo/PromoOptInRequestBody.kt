/*
 * Opt-in body: an API key and the player's guid, each a JSON string field.
 */
package com.privalix.modules.api.model.server.request.promo

import com.google.gson.annotations.SerializedName

data class PromoOptInRequestBody(
    @SerializedName("drupalApiKey") val drupalApiKey: String,
    @SerializedName("playerGuid") val playerGuid: String
)
