/*
 * Request body pairing the new password with a token, each under its matching JSON key.
 */
package com.privalix.androidnativermg.api.request.updatepassword

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("newPassword")
    val newPassword: String,
    @SerializedName("token")
    val token: String
)
