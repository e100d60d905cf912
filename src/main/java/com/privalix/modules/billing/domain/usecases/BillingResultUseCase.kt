/*
 * Gives use cases one result type: data, an optional error code, or no network.
 */
package com.privalix.modules.billing.domain.usecases

/**
 * Outcome of a billing use case.
 */
sealed class BillingResultUseCase<out T> {
    data class Success<out T>(val data: T) : BillingResultUseCase<T>()
    data class Error(val code: Int?) : BillingResultUseCase<Nothing>()
    object NetworkError : BillingResultUseCase<Nothing>()
}
