/*
 * Models the JSON reply to an Apple sign-in: a required data part, reference and status, plus a
 * challenge and an error that may be null. Callers turn a reply into the app's User through
 * toUser, which reads only the data part.
 */
package com.privalix.androidnativermg.api.response.apple

import com.privalix.androidnativermg.api.response.login.newloginapi.Challenge
import com.privalix.androidnativermg.api.response.login.newloginapi.Data
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginErrorResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.model.user.User
import com.google.gson.annotations.SerializedName

data class AppleLoginResponse(
    @SerializedName("challenge")
    val challenge: Challenge?,
    @SerializedName("data")
    val data: Data,
    @SerializedName("error")
    val error: LoginErrorResponse?,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("status")
    val status: Status
){
    /**
     * Copies alias, player guid and email from data.player, and last login and token from data
     * itself, leaving challenge, error, reference and status unused; sessionId is turned into a
     * string through toString.
     */
    fun toUser(): User {
        return User(
            alias = this.data.player.alias,
            sessionId = this.data.sessionId.toString(),
            lastLogin = this.data.lastLogin,
            playerGuid = this.data.player.playerGuid,
            apiToken = this.data.token,
            email = this.data.player.email
        )
    }
}
