/*
 * Carries what a successful login returns: the player, token, session id, cookies and last-login
 * text, plus an optional device ref and daily bonus.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run the constructor, so the = null default only takes effect for Kotlin callers.
 */
data class Data(
    @SerializedName("player")    val player: Player,
    @SerializedName("token")     val token: String,
    @SerializedName("sessionId") val sessionId: Int,
    @SerializedName("cookies")   val cookies: ArrayList<Cookie>,
    @SerializedName("lastLogin") val lastLogin: String,
    @SerializedName("deviceRef") val deviceRef: String?,
    @SerializedName("dailyLoginBonus") val dailyLoginBonus: DailyLoginBonus? = null,
)
