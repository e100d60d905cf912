/*
 * Gson-deserialized pair of a numeric question id and its text.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("id")
    val id: Int,
    @SerializedName("text")
    val text: String
)
