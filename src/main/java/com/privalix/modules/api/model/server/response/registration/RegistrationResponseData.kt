package com.privalix.modules.api.model.server.response.registration

import com.google.gson.annotations.SerializedName

/**
 * The account a registration created; alias is the user name to log in with.
 */
data class RegistrationResponseData(
    @SerializedName("playerGuid") val playerGuid: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("email") val email: String?
)
