/*
 * Asks the API to reissue a two-factor token for the pending login identified by reference and
 * webKey. The answer is reduced to this class's own three-way Result. Only OUTSTANDING_CHALLENGE
 * counts as progress, and it hands back the whole response so the caller can present the new
 * challenge. A gateway-timeout code becomes Timeout. Every other outcome becomes Error, using the
 * server's message when there is one and the localized ERROR_LOGIN text otherwise.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.modules.api.service.ApiService
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.modules.network.helper.ResultWrapper

class ResendTwoFactorTokenUseCase(
    private val apiService: ApiService,
    private val strings: StringResources
) {

    /**
     * Each caller branches on these three outcomes; NewChallenge is the only one that carries a
     * response.
     */
    sealed class Result {
        class NewChallenge(val response: LoginResponseNew): Result()
        class Error(val message: String): Result()
        object Timeout: Result()
    }

    suspend fun execute(reference: String, webKey: String): Result =
        when (val response = apiService.putReIssueTwoFactorAuthToken(reference, webKey)) {
            is ResultWrapper.Success ->
                when(response.value.status) {
                    // SUCCESS is grouped with FAILURE, so a reissue never reports plain success;
                    // the only good result here is a new challenge.
                    Status.SUCCESS, Status.FAILURE ->
                        Result.Error(
                            (response.value.error?.message ?: "").ifEmpty {
                                strings.get(ErrorEventType.ERROR_LOGIN.resId)
                            }
                        )
                    Status.OUTSTANDING_CHALLENGE ->
                        Result.NewChallenge(
                            response.value
                        )
                }
            is ResultWrapper.GenericError ->
                if (response.code == LoginErrorType.ERROR_GATEWAY_TIMEOUT.errorCode) {
                    Result.Timeout
                } else {

                    // Unlike the Success branch, an empty errorDescription is passed through as
                    // is; only a null one falls back to ERROR_LOGIN.
                    response.error?.errorDescription?.let { Result.Error(it) }
                        ?: Result.Error(strings.get(ErrorEventType.ERROR_LOGIN.resId))
                }
            else ->
                Result.Error(strings.get(ErrorEventType.ERROR_LOGIN.resId))
        }
}
