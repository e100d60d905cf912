/*
 * Gson maps the session check reply onto fixed fields, reading status through the Status enum's
 * serialized names.
 */
package com.privalix.androidnativermg.api.response.checksession

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so a missing string arrives as null; lastLogin is a
 * Long, currentSessionTimeMillis an Int.
 */
data class CheckSessionResponse(
    @SerializedName("alias") val alias: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("currentSessionTimeMillis") val currentSessionTimeMillis: Int,
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastLogin") val lastLogin: Long,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("playerGuid") val playerGuid: String,
    @SerializedName("playerId") val playerId: Int,
    @SerializedName("sessionId") val sessionId: Int,
    @SerializedName("status") val status: Status,
    @SerializedName("token") val token: String
)
