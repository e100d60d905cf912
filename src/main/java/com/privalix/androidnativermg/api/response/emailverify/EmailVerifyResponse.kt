/*
 * Gson maps the JSON "data" flag to isEmailTaken and keeps "error" untyped.
 */
package com.privalix.androidnativermg.api.response.emailverify

import com.google.gson.annotations.SerializedName

data class EmailVerifyResponse(
    @SerializedName("data") val isEmailTaken: Boolean,
    @SerializedName("error") val error: Any
)
