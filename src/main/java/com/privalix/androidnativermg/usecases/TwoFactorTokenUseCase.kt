/*
 * Submits a two-factor token for a login reference and maps the reply into a Result. A reply with
 * SUCCESS status is converted to a User. An outstanding challenge returns the raw response so the
 * caller can continue the flow. Errors reported in the reply, and HTTP or network failures, get
 * their messages from TokenUseCaseErrorMapper.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.request.newloginapi.TwoFactorAuthRequest
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.utils.mappers.TokenUseCaseErrorMapper
import com.privalix.modules.network.helper.ResultWrapper

class TwoFactorTokenUseCase(
    private val apiService: ApiService,
    private val tokenUseCaseErrorMapper: TokenUseCaseErrorMapper,
) {
    suspend fun execute(token: String?, reference: String?, webKey: String?): Result {
        val body = TwoFactorAuthRequest(name = token)
        // The token goes in the request body. webKey and reference are passed as they are and may
        // be null.
        val result = apiService.postAuthTokenNew(body, webKey, reference, "/TWO_FACTOR_TOKEN_AUTH")

        return when (result) {
            is ResultWrapper.Success -> {
                val response = result.value
                when (response.status) {
                    Status.SUCCESS -> Result.Success(response.toUser())
                    Status.OUTSTANDING_CHALLENGE -> Result.OutstandingChallenge(response)
                    // A failure reported in the reply keeps the server's error code. The code is
                    // null when error is null.
                    Status.FAILURE -> Result.Error(
                        ErrorEvent(
                            message = tokenUseCaseErrorMapper.mapTwoFactorErrorMessage(response.error),
                            code = response.error?.code
                        )
                    )
                }
            }
            is ResultWrapper.GenericError -> tokenUseCaseErrorMapper.mapTwoFactorGenericError(result.error, result.code)
            is ResultWrapper.NetworkError -> tokenUseCaseErrorMapper.mapTwoFactorNetworkErrorMessage()
        }
    }

    sealed class Result {
        data class Success(val user: User) : Result()
        data class OutstandingChallenge(val response: LoginResponseNew) : Result()
        data class Error(val errorEvent: ErrorEvent) : Result()
        object Timeout : Result()
    }
}
