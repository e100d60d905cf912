/*
 * Holds a user value and a password, serialized under "user" and "password".
 */
package com.privalix.androidnativermg.api.request.newloginapi

import com.google.gson.annotations.SerializedName

data class LoginRequestNew(
    @SerializedName("user")
    val user: String,
    @SerializedName("password")
    val password: String
)
