package com.privalix.modules.sim.domain.usecase.result

/**
 * Outcome of a use case: its data, a refusal by the server (HTTP code and message, when known), or
 * no connection at all.
 */
sealed class ResultUseCase<out T> {
    data class Success<out T>(val data: T) : ResultUseCase<T>()
    data class GenericError(val code: Int? = null, val message: String? = null) : ResultUseCase<Nothing>()
    object NetworkError : ResultUseCase<Nothing>()
}
