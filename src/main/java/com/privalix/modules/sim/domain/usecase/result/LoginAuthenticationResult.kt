package com.privalix.modules.sim.domain.usecase.result

import com.privalix.androidnativermg.api.response.login.newloginapi.LoginErrorResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Outcome of a login: the casino's answer when it logged the player in or asks for one more step
 * (its challenge), a refusal (the casino's login error code and message from the answer's body, or
 * the HTTP code and the server's description), or no connection at all.
 */
sealed class LoginAuthenticationResult<out T> {
    data class Success<out T>(val responseModel: T) : LoginAuthenticationResult<T>()
    data class OutstandingChallenge<out T>(val responseModel: T) : LoginAuthenticationResult<T>()
    data class GenericError(val code: Int? = null, val message: String? = null) : LoginAuthenticationResult<Nothing>()
    object NetworkError : LoginAuthenticationResult<Nothing>()
}

/**
 * Sorts a login answer by the status in its body; [statusAndError] reads both from the answer.
 */
internal fun <T> ResultWrapper<T>.toLoginAuthenticationResult(
    statusAndError: (T) -> Pair<Status, LoginErrorResponse?>,
): LoginAuthenticationResult<T> = when (this) {
    is ResultWrapper.Success -> {
        val (status, error) = statusAndError(value)
        when (status) {
            Status.SUCCESS -> LoginAuthenticationResult.Success(value)
            Status.OUTSTANDING_CHALLENGE -> LoginAuthenticationResult.OutstandingChallenge(value)
            Status.FAILURE -> LoginAuthenticationResult.GenericError(error?.code, error?.message)
        }
    }
    is ResultWrapper.GenericError -> LoginAuthenticationResult.GenericError(code, error?.errorDescription)
    ResultWrapper.NetworkError -> LoginAuthenticationResult.NetworkError
}
