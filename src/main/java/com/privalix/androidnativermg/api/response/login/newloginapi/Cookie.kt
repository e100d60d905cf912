/*
 * Describes one cookie returned in a successful login's data, with its domain, path, name, value,
 * age and flags.
 */
package com.privalix.androidnativermg.api.response.login.newloginapi

import com.google.gson.annotations.SerializedName

/**
 * A boolean or maxAge that is missing from the JSON is left as false or 0, because Gson does not
 * run the constructor.
 */
data class Cookie(
    @SerializedName("domain")   val domain: String,
    @SerializedName("httpOnly") val httpOnly: Boolean,
    @SerializedName("maxAge")   val maxAge: Int,
    @SerializedName("name")     val name: String,
    @SerializedName("path")     val path: String,
    @SerializedName("secure")   val secure: Boolean,
    @SerializedName("value")    val value: String
)
