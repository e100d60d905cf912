/*
 * Holds a login reply whose challenge and error are nullable while data, reference and status are
 * declared non-null; toUser copies the player's alias, GUID and email plus the token, session id
 * and last-login values into a User.
 */
package com.privalix.androidnativermg.api.response.facebook

import com.privalix.androidnativermg.api.response.login.newloginapi.Challenge
import com.privalix.androidnativermg.api.response.login.newloginapi.Data
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginErrorResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.model.user.User
import com.google.gson.annotations.SerializedName

data class FacebookLoginResponse(
    @SerializedName("challenge")
    val challenge: Challenge?,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("error")
    val error: LoginErrorResponse?,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("status")
    val status: Status
) {
    /**
     * Reads data.player directly, so data must hold a player; the session id is turned into a
     * String with toString.
     */
    fun toUser(): User = User(
        alias = data.player.alias,
        sessionId = data.sessionId.toString(),
        playerGuid = data.player.playerGuid,
        apiToken = data.token,
        lastLogin = data.lastLogin,
        email = data.player.email
    )
}
