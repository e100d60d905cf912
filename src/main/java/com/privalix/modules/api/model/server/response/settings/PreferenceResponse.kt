package com.privalix.modules.api.model.server.response.settings

import com.google.gson.annotations.SerializedName

/**
 * The player's marketing preferences; the same object is sent back to change them.
 */
data class PreferenceResponse(
    @SerializedName("marketingEmail") var marketingEmail: Boolean = false
)
