/*
 * Gson maps the guest registration reply: a success flag, an error message, and the returned alias
 * and password.
 */
package com.privalix.androidnativermg.api.response.guestregister

import com.google.gson.annotations.SerializedName

data class GuestRegisterResponse(
    @SerializedName("alias") val alias: String,
    @SerializedName("error") val error: String,
    @SerializedName("password") val password: String,
    @SerializedName("success") val success: Boolean
)
