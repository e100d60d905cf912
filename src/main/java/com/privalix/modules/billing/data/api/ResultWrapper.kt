package com.privalix.modules.billing.data.api

/**
 * Outcome of a billing API call.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()

    /**
     * The server answered [code]; [error] is its error, where it sent one.
     */
    data class GenericError(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}

/**
 * An error answer: its own [code] and [errorBody] where the server sent them.
 */
data class ErrorResponse(
    val code: Int? = null,
    val errorBody: ErrorBody? = null
)

data class ErrorBody(
    val code: Int? = null,
    val message: String? = null
)
