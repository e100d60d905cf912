package com.privalix.modules.sim.domain.usecase.result

import com.privalix.modules.network.helper.ResultWrapper

/**
 * The server's answer as it is; a refusal carries the server's description, or [fallbackMessage]
 * without one.
 */
internal fun <T> ResultWrapper<T>.toResultUseCase(fallbackMessage: () -> String): ResultUseCase<T> = when (this) {
    is ResultWrapper.Success -> ResultUseCase.Success(value)
    is ResultWrapper.GenericError -> ResultUseCase.GenericError(code, error?.errorDescription ?: fallbackMessage())
    ResultWrapper.NetworkError -> ResultUseCase.NetworkError
}
