package com.privalix.modules.api.model.server.request.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * First step of the hashed login: the user name alone. The answer is a hash challenge carrying the
 * account's salt and a nonce.
 */
data class LoginUserNameRequestNew(
    @SerializedName("user") val user: String?
)
