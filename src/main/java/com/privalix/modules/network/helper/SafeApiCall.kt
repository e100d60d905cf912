package com.privalix.modules.network.helper

import com.google.gson.Gson
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Runs the call on the given dispatcher. An IOException (no connection, timeout, unreadable body)
 * becomes NetworkError, an HTTP error status becomes GenericError with the parsed error body.
 */
suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> =
    withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            when (throwable) {
                is CancellationException -> throw throwable
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> ResultWrapper.GenericError(throwable.code(), convertErrorBody(throwable))
                else -> ResultWrapper.GenericError()
            }
        }
    }

private fun convertErrorBody(exception: HttpException): ErrorResponse? = try {
    exception.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() }?.let { body ->
        val gson = Gson()
        gson.fromJson(body, ErrorResponse::class.java)
            ?.copy(errorBody = gson.fromJson(body, ErrorBody::class.java))
    }
} catch (e: Exception) {
    null
}
