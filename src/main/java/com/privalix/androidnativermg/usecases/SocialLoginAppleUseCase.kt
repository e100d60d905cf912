/*
 * Sends an Apple access token to the backend through apiService.postAppleLogin and turns the
 * ResultWrapper it returns into a ResultUseCase for the caller. register generates a random
 * username and calls login with the fixed currency "USD". It stores the token, currency and
 * username in sessionManager only when that login returns Success. login sorts results three ways:
 * a reply whose status is not SUCCESS becomes ErrorCode with a mapped LoginErrorType, a generic
 * error becomes ErrorCode with the HTTP code, and a network failure becomes a plain Error.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.request.apple.AppleLoginRequest
import com.privalix.androidnativermg.api.response.apple.AppleLoginResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorMessage
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.androidnativermg.utils.LoginOption
import com.privalix.androidnativermg.utils.createUsername
import com.privalix.modules.network.helper.ResultWrapper

/**
 * This use case handles login or register user by apple
 *
 */
class SocialLoginAppleUseCase(
    private val sessionManager: SessionManager,
    private val apiService: ApiService,
) {
    /**
     * The generated username is sent as the alias, so the account alias and the saved username are
     * the same value, and registration goes through exactly the same result mapping as login.
     */
    suspend fun register(token: String): ResultUseCase<AppleLoginResponse> {
        val username = createUsername(LoginOption.APPLE_LOGIN).randomUsername()
        val register = login(token, APPLE_LOGIN_CURRENCY, username)
        // Credentials are saved only after the backend confirms status SUCCESS; on ErrorCode or
        // Error nothing is written, and the caller gets back the same result either way.
        if (register is ResultUseCase.Success) {
            sessionManager.saveAppleLoginCredentials(token, APPLE_LOGIN_CURRENCY, username)
        }
        return register
    }

    /**
     * Unlike register, this passes currency and alias through unchanged and saves nothing to
     * sessionManager.
     */
    suspend fun login(
        token: String,
        currency: String,
        alias: String,
    ): ResultUseCase<AppleLoginResponse> {
        val appleLoginRequest =
            AppleLoginRequest(
                accessToken = token,
                currency = currency,
                alias = alias,
            )
        val response = apiService.postAppleLogin(appleLoginRequest)
        return when (response) {
            is ResultWrapper.Success -> {
                // A transport-level success can still be a rejected login: any status other than
                // Status.SUCCESS yields ErrorCode with the body's error code, which is null when
                // the body has no error object.
                when (response.value.status) {
                    Status.SUCCESS -> ResultUseCase.Success(response.value)
                    else -> ResultUseCase.ErrorCode(
                        response.value.error?.code,
                        ErrorEvent(message = mapLoginErrorMessage(response.value.error?.code))
                    )
                }
            }

            is ResultWrapper.GenericError -> {
                // A missing or empty description falls back to the credentials error; for example,
                // a GenericError with code 401 and no error body becomes ErrorCode(401,
                // ERROR_CREDENTIALS).
                if (response.error?.errorDescription.isNullOrEmpty()) {
                    ResultUseCase.ErrorCode(
                        response.code,
                        ErrorEvent(message = ErrorEventType.ERROR_CREDENTIALS)
                    )
                } else {
                    ResultUseCase.ErrorCode(
                        response.code,
                        ErrorEvent(
                            message = response.error?.errorDescription
                                ?: ErrorEventType.ERROR_LOGIN.name
                        )
                    )
                }
            }

            is ResultWrapper.NetworkError -> {
                // A network failure has no response code, so the code-less Error variant is
                // returned.
                ResultUseCase.Error(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    /**
     * Compares the server's numeric code with each known LoginErrorType code, and the first match
     * wins; any other code, including null, becomes INVALID_CREDENTIALS.
     */
    private fun mapLoginErrorMessage(errorCode: Int?): LoginErrorMessage =
        when (errorCode) {
            LoginErrorType.LOGIN_EXPIRED.errorCode -> LoginErrorType.LOGIN_EXPIRED
            LoginErrorType.MAX_LOGIN_ATTEMPTS_REACHED.errorCode -> LoginErrorType.MAX_LOGIN_ATTEMPTS_REACHED
            LoginErrorType.ACCOUNT_SUSPENDED.errorCode -> LoginErrorType.ACCOUNT_SUSPENDED
            LoginErrorType.TOO_MANY_STRONG_AUTH_ATTEMPTS.errorCode -> LoginErrorType.TOO_MANY_STRONG_AUTH_ATTEMPTS
            else -> LoginErrorType.INVALID_CREDENTIALS
        }

    companion object {
        private const val APPLE_LOGIN_CURRENCY = "USD"
    }
}
