/*
 * Holds the player's guid and the optional name, currency, alias and email from a login's data.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * Only playerGuid is non-null; the other fields may be null when the server leaves them out.
 */
data class Player(
    @SerializedName("playerGuid") val playerGuid: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("lastName")  val lastName: String?,
    @SerializedName("currency")  val currency: String?,
    @SerializedName("alias")     val alias: String?,
    @SerializedName("email")     val email: String?
)
