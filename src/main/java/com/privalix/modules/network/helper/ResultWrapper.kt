package com.privalix.modules.network.helper

/**
 * Outcome of one web service call: the parsed body, an HTTP error with its status code and error
 * body, or a failure to reach the server at all.
 */
sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError<out T>(val code: Int? = null, val error: ErrorResponse? = null) : ResultWrapper<T>()
    object NetworkError : ResultWrapper<Nothing>()
}
