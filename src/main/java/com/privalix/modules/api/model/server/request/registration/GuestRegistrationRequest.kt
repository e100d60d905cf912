package com.privalix.modules.api.model.server.request.registration

import com.google.gson.annotations.SerializedName

/**
 * A guest account: password is the lowercase hex SHA-512 of the generated password followed by
 * salt, the salt being the one getSalt returned.
 */
data class GuestRegistrationRequest(
    @SerializedName("password") val password: String,
    @SerializedName("salt") val salt: String,
    @SerializedName("webKey") val webKey: String
)
