package com.privalix.modules.api.model.server.response.registration

import com.google.gson.annotations.SerializedName

/**
 * A fresh salt for a new account's password hash.
 */
data class SaltResponse(
    @SerializedName("salt") val salt: String
)
