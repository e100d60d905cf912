/*
 * Three result states that Gson reads from JSON strings spelled exactly like the constant names.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("SUCCESS")
    SUCCESS,

    @SerializedName("OUTSTANDING_CHALLENGE")
    OUTSTANDING_CHALLENGE,

    @SerializedName("FAILURE")
    FAILURE
}
