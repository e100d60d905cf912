/*
 * Body of an Apple sign-in request, which Gson serializes under the keys token, currency and
 * alias.
 */
package com.privalix.androidnativermg.api.request.apple

import com.google.gson.annotations.SerializedName

/**
 * Currency and alias default to empty strings, so only the token must be given.
 */
data class AppleLoginRequest (
        @SerializedName("token") val token: String,
        @SerializedName("currency") val currency: String = "",
        @SerializedName("alias") val alias: String = ""
)
