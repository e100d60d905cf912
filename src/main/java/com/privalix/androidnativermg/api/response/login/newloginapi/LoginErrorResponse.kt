/*
 * Holds the numeric code and message of an error in a login response.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

data class LoginErrorResponse(
    @SerializedName("code")    val code: Int,
    @SerializedName("message") val message: String
)
