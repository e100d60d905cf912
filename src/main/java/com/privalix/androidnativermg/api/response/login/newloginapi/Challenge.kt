/*
 * Holds one login challenge that Gson reads from JSON: its kind, questions and text, plus the
 * version, salt, nonce and hash type sent with it.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without the constructor, so a field missing from the JSON stays null even
 * where its type is non-null.
 */
data class Challenge(
    @SerializedName("name")     val name: ChallengeName,
    @SerializedName("questions")val questions: List<Question>,
    @SerializedName("text")     val text: String?,
    @SerializedName("version")  val version: Int,
    @SerializedName("salt")     val salt: String,
    @SerializedName("nonce")    val nonce: String,
    @SerializedName("passwordHashType") val passwordHashType: PasswordHashType
)
