/*
 * Gathers a token, alias, email and currency under fixed Gson JSON keys.
 */
package com.privalix.androidnativermg.api.request.facebook

import com.google.gson.annotations.SerializedName

data class FacebookLoginRequest(
    @SerializedName("token")
    val token: String,
    @SerializedName("currency")
    val currency: String = "",
    @SerializedName("alias")
    val alias: String,
    @SerializedName("email")
    val email: String
)
