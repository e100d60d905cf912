/*
 * Holds one string, serialized by Gson under the key "hashedPass".
 */
package com.privalix.androidnativermg.api.request.newloginapi

import com.google.gson.annotations.SerializedName

data class LoginHashedAuthRequestNew(
    @SerializedName("hashedPass")
    val hashedPass: String
)
