/*
 * Logs in or registers a user with a Facebook access token and email through
 * apiService.postFacebookLogin, always sending the currency "USD", and turns the ResultWrapper
 * into a ResultUseCase. register creates a random username and uses it as the alias for login. It
 * saves the token, email and username in sessionManager only when the result is Success. Failed
 * replies become ErrorCode or Error just as in the Apple flow. The difference is that
 * mapLoginErrorMessage also recognizes three Facebook-specific codes from the nested
 * FacebookLoginErrorType enum. That enum implements LoginErrorMessage, so either enum can be
 * placed in an ErrorEvent.
 */
package com.privalix.androidnativermg.usecases

import androidx.annotation.StringRes
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.request.facebook.FacebookLoginRequest
import com.privalix.androidnativermg.api.response.facebook.FacebookLoginResponse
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
 * This use case handles login or register user by facebook
 *
 */
class SocialLoginFacebookUseCase(
    private val sessionManager: SessionManager,
    private val apiService: ApiService,
) {
    /**
     * The email is sent in the request and also saved with the credentials, and the random
     * username serves as the alias.
     */
    suspend fun register(accessToken: String, email: String): ResultUseCase<FacebookLoginResponse> {
        val username = createUsername(LoginOption.FACEBOOK_LOGIN).randomUsername()
        val register = login(accessToken, email, username)
        // Saving happens only after Success, so a rejected, failed or offline attempt stores
        // nothing, while the caller still receives the result.
        if (register is ResultUseCase.Success) {
            sessionManager.saveFacebookLoginCredentials(accessToken, email, username)
        }
        return register
    }

    /**
     * Unlike the Apple login, currency is not a parameter here; FACEBOOK_LOGIN_CURRENCY is always
     * sent.
     */
    suspend fun login(
        token: String,
        email: String,
        alias: String,
    ): ResultUseCase<FacebookLoginResponse> {
        val facebookLoginRequest =
            FacebookLoginRequest(
                accessToken = token,
                currency = FACEBOOK_LOGIN_CURRENCY,
                alias = alias,
                email = email,
            )
        val response = apiService.postFacebookLogin(facebookLoginRequest)
        return when (response) {
            is ResultWrapper.Success -> {
                // Any status other than Status.SUCCESS gives ErrorCode carrying the body's error
                // code, which may be null, plus a message chosen by mapLoginErrorMessage.
                when (response.value.status) {
                    Status.SUCCESS -> ResultUseCase.Success(response.value)
                    else -> ResultUseCase.ErrorCode(
                        response.value.error?.code,
                        ErrorEvent(message = mapLoginErrorMessage(response.value.error?.code)),
                    )
                }
            }

            is ResultWrapper.GenericError -> {
                // A missing or empty description gives ERROR_CREDENTIALS; a description such as
                // "Token revoked" is passed on as the message text together with the HTTP code.
                if (response.error?.errorDescription.isNullOrEmpty()) {
                    ResultUseCase.ErrorCode(
                        response.code,
                        ErrorEvent(message = ErrorEventType.ERROR_CREDENTIALS),
                    )
                } else {
                    ResultUseCase.ErrorCode(
                        response.code,
                        ErrorEvent(
                            message = response.error?.errorDescription
                                ?: ErrorEventType.ERROR_LOGIN.name,
                        ),
                    )
                }
            }

            is ResultWrapper.NetworkError -> {
                // A network failure carries no response code, so the plain Error variant with the
                // no-internet message is used.
                ResultUseCase.Error(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }

    /**
     * Branches are checked top to bottom: the shared LoginErrorType codes first, then the Facebook
     * codes. For example, 103 maps to ACCESS_TOKEN_EXPIRED unless an earlier LoginErrorType entry
     * also uses 103. An unknown or null code becomes INVALID_CREDENTIALS.
     */
    private fun mapLoginErrorMessage(errorCode: Int?): LoginErrorMessage =
        when (errorCode) {
            LoginErrorType.LOGIN_EXPIRED.errorCode -> LoginErrorType.LOGIN_EXPIRED
            LoginErrorType.MAX_LOGIN_ATTEMPTS_REACHED.errorCode -> LoginErrorType.MAX_LOGIN_ATTEMPTS_REACHED
            LoginErrorType.ACCOUNT_SUSPENDED.errorCode -> LoginErrorType.ACCOUNT_SUSPENDED
            LoginErrorType.TOO_MANY_STRONG_AUTH_ATTEMPTS.errorCode -> LoginErrorType.TOO_MANY_STRONG_AUTH_ATTEMPTS
            FacebookLoginErrorType.DATABASE_ERROR.errorCode -> FacebookLoginErrorType.DATABASE_ERROR
            FacebookLoginErrorType.ACCESS_TOKEN_INVALID.errorCode -> FacebookLoginErrorType.ACCESS_TOKEN_INVALID
            FacebookLoginErrorType.ACCESS_TOKEN_EXPIRED.errorCode -> FacebookLoginErrorType.ACCESS_TOKEN_EXPIRED
            else -> LoginErrorType.INVALID_CREDENTIALS
        }

    /**
     * Facebook-specific codes 101, 102 and 103, each paired with a string resource for its
     * message; implementing LoginErrorMessage lets them be returned from the same mapper as
     * LoginErrorType.
     */
    enum class FacebookLoginErrorType(
        override val errorCode: Int,
        @StringRes
        override val resId: Int,
    ) : LoginErrorMessage {
        DATABASE_ERROR(
            errorCode = 101,
            resId = R.string.facebook_api_error_database_error,
        ),
        ACCESS_TOKEN_INVALID(
            errorCode = 102,
            resId = R.string.facebook_api_error_token_invalid,
        ),
        ACCESS_TOKEN_EXPIRED(
            errorCode = 103,
            resId = R.string.facebook_api_error_token_expired,
        ),
    }

    companion object {
        /**
         * Every Facebook login and registration request is sent with this currency.
         */
        private const val FACEBOOK_LOGIN_CURRENCY = "USD"
    }
}
