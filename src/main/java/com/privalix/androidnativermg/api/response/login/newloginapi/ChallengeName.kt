/*
 * Lists the challenge kinds that Gson maps from the name field of a Challenge.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * Gson turns a name string that matches none of these constants into null, not into an error.
 */
enum class ChallengeName {
    @SerializedName("TERMS_AND_CONDITIONS") TERMS_AND_CONDITIONS,
    @SerializedName("STRONG_AUTH") STRONG_AUTH,
    @SerializedName("TWO_FACTOR_TOKEN_AUTH") TWO_FACTOR_TOKEN_AUTH,
    @SerializedName("HASH_AUTHENTICATION_CHALLENGE") HASH_AUTHENTICATION_CHALLENGE,
    @SerializedName("TRUSTED_DEVICE_TOKEN_AUTH") TRUSTED_DEVICE_TOKEN_AUTH
}
