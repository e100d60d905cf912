package com.privalix.modules.network.helper

import com.google.gson.annotations.SerializedName

/**
 * The JSON error body of a failed call. errorBody holds the same body read as code and message.
 */
data class ErrorResponse(
    @SerializedName("errorDescription") val errorDescription: String = "",
    @SerializedName("code") val code: Int? = null,
    val errorBody: ErrorBody? = null
)

data class ErrorBody(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null
)
