/*
 * Gson maps the JSON keys error and success onto this registration result through the
 * SerializedName annotations.
 */
package com.privalix.androidnativermg.api.response.registration

import com.google.gson.annotations.SerializedName

data class RegistrationResponse(
    @SerializedName("error")
    val error: String,
    @SerializedName("success")
    val success: Boolean
)
