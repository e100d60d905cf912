/*
 * Shared result type for the use cases: Success wraps data, Error wraps an ErrorEvent, and
 * ErrorCode adds an optional numeric code, null by default.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.event.error.ErrorEvent

sealed class ResultUseCase<out T> {
    data class Success<out T>(val data: T): ResultUseCase<T>()
    data class Error<out T>(val errorEvent: ErrorEvent): ResultUseCase<T>()
    data class ErrorCode<out T>(val code: Int? = null, val errorEvent: ErrorEvent): ResultUseCase<T>()
}
