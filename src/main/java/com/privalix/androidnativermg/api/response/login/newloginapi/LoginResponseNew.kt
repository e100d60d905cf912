/*
 * Is the top-level login reply, which groups a challenge, the login data, an optional error, a
 * reference and a status.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * Only error is nullable, yet Gson leaves challenge or data null when they are absent.
 */
data class LoginResponseNew(
    @SerializedName("challenge")  val challenge: Challenge,
    @SerializedName("data")       val data: Data,
    @SerializedName("error")      val error: LoginErrorResponse?,
    @SerializedName("reference")  val reference: String,
    @SerializedName("status")     val status: Status
)
