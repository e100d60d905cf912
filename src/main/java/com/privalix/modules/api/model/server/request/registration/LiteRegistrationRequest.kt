package com.privalix.modules.api.model.server.request.registration

import com.google.gson.annotations.SerializedName

/**
 * A player account: password is the lowercase hex SHA-512 of the chosen password followed by salt,
 * the salt being the one getSalt returned.
 */
data class LiteRegistrationRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("salt") val salt: String,
    @SerializedName("webKey") val webKey: String
)
