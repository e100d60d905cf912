/*
 * Names how the password hash for a Challenge is made, as the server sends it.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * Gson maps an unlisted value to null, not to UNKNOWN.
 */
enum class PasswordHashType {
    @SerializedName("HASH_512") HASH_512,
    @SerializedName("LEGACY") LEGACY,
    @SerializedName("CDI_MIGRATED") CDI_MIGRATED,
    @SerializedName("UNKNOWN") UNKNOWN
}
