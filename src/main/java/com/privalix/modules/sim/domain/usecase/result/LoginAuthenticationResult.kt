package com.privalix.modules.sim.domain.usecase.result

import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Outcome of a login: the casino's answer when it logged the player in or asks for one more step
 * (its challenge), a refused login with the error code of the answer's body, a refusal of the
 * request itself (HTTP code and message, when known), or no connection at all.
 */
sealed class LoginAuthenticationResult<out T> {
    data class Success<out T>(val responseModel: T) : LoginAuthenticationResult<T>()
    data class OutstandingChallenge<out T>(val responseModel: T) : LoginAuthenticationResult<T>()
    data class Failure(val errorCode: Int? = null) : LoginAuthenticationResult<Nothing>()
    data class GenericError(val code: Int? = null, val message: String? = null) : LoginAuthenticationResult<Nothing>()
    object NetworkError : LoginAuthenticationResult<Nothing>()
}

/**
 * Sorts a login answer by the status in its body; [statusAndErrorCode] reads both from the answer.
 */
internal fun <T> ResultWrapper<T>.toLoginAuthenticationResult(
    statusAndErrorCode: (T) -> Pair<Status, Int?>,
): LoginAuthenticationResult<T> = when (this) {
    is ResultWrapper.Success -> {
        val (status, errorCode) = statusAndErrorCode(value)
        when (status) {
            Status.SUCCESS -> LoginAuthenticationResult.Success(value)
            Status.OUTSTANDING_CHALLENGE -> LoginAuthenticationResult.OutstandingChallenge(value)
            Status.FAILURE -> LoginAuthenticationResult.Failure(errorCode)
        }
    }
    is ResultWrapper.GenericError -> LoginAuthenticationResult.GenericError(code, error?.errorDescription)
    ResultWrapper.NetworkError -> LoginAuthenticationResult.NetworkError
}
