/*
 * Gson turns the JSON status strings "OK" and "UnLogged" into these constants.
 */
package com.privalix.androidnativermg.api.response.checksession

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("OK")
    LOGGED_IN,

    @SerializedName("UnLogged")
    NOT_LOGGED
}
