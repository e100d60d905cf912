/*
 * Runs one login attempt and turns the outcome into a sealed Result the caller can branch on.
 * execute catches IOException around onLoginClicked. onLoginClicked either skips or runs
 * FormValidator, then calls login. login posts the credentials through ApiService and maps the
 * ResultWrapper and response status to a Result, passing outstanding challenges to
 * onLoginChallenge. Beyond the three injected collaborators, no state is kept between calls.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.modules.api.service.ApiService
import com.privalix.androidnativermg.api.request.newloginapi.LoginRequestNew
import com.privalix.androidnativermg.api.response.login.newloginapi.ChallengeName
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.login.newloginapi.Question
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.ui.fragment.newlogin.FormValidator
import com.privalix.androidnativermg.ui.fragment.newlogin.FormValidatorState
import com.privalix.androidnativermg.ui.fragment.newlogin.FormValidatorType
import com.privalix.androidnativermg.utils.mappers.LoginUseCaseErrorMapper
import com.privalix.modules.network.helper.ResultWrapper

import java.io.IOException

class LoginUseCase(
    private val apiService: ApiService,
    private val formValidator: FormValidator,
    private val loginUseCaseErrorMapper: LoginUseCaseErrorMapper
) {
    /**
     * Only IOException is caught here; any other exception from validation, the API call or the
     * mappers reaches the caller. The exception's message becomes the error text if it is
     * non-null, otherwise ERROR_UNRECOGNIZED is used.
     */
    suspend fun execute(
        userName: String,
        password: String,
        webKey: String,
        ignoreValidation: Boolean = false,
        formValidationType: FormValidatorType = FormValidatorType.USERNAME,
        deviceRef: String? = null
    ): Result {
        return try {
            onLoginClicked(userName, password, webKey, ignoreValidation, formValidationType, deviceRef)
        } catch (e: IOException) {
            e.message?.let { Result.Error(ErrorEvent(message = it)) }
                ?: Result.Error(ErrorEvent(message = ErrorEventType.ERROR_UNRECOGNIZED))
        }
    }

    /**
     * ErrorCode is built only from a GenericError response and carries that response's code. Error
     * covers the other failures: validation, IOException, network errors, FAILURE status and
     * unsupported challenges.
     */
    sealed class Result {
        data class Success(val loginResponseNew: LoginResponseNew) : Result()
        data class ErrorCode(val code: Int? = null, val errorEvent: ErrorEvent) : Result()
        data class Error(val errorEvent: ErrorEvent) : Result()
        data class StrongAuthRequired(
            val reference: String,
            val listQuestion: List<Question>
        ) : Result()

        data class AcceptTermConditions(
            val reference: String,
            val version: Int,
            val text: String?
        ) : Result()

        data class TwoFactorAuth(val reference: String) : Result()
        data class TrustedDeviceTokenAuth(val reference: String) : Result()
    }

    /**
     * With ignoreValidation true, the validator is never called, so formValidationType has no
     * effect on that path.
     */
    suspend fun onLoginClicked(
        userName: String,
        password: String,
        webKey: String,
        ignoreValidation: Boolean = false,
        formValidationType: FormValidatorType = FormValidatorType.USERNAME,
        deviceRef: String? = null
    ): Result {
        if (ignoreValidation) {
            return login(
                userName,
                password,
                webKey,
                deviceRef = deviceRef
            )
        }
        // A validation error returns Result.Error before any request is sent.
        return when (val validationState = formValidator.loginValidator(
            userName = userName, password = password, formValidationType = formValidationType
        )) {
            is FormValidatorState.Error -> Result.Error(validationState.errorEvent)
            is FormValidatorState.Success -> {
                login(
                    userName,
                    password,
                    webKey,
                    deviceRef = deviceRef
                )
            }
        }
    }

    protected suspend fun login(
        userName: String,
        password: String,
        webKey: String,
        deviceRef: String?
    ): Result {
        // The request body holds only the user name and password; webKey and deviceRef go to
        // postLoginNew as separate arguments.
        val loginRequestNew = LoginRequestNew(userName, password)
        // ResultWrapper.NetworkError always maps to ERROR_NO_INTERNET, whatever caused it.
        return when (val response =
            apiService.postLoginNew(loginRequestNew, webKey, deviceRef = deviceRef)) {
            is ResultWrapper.Success -> {
                // The three status branches cover FAILURE, OUTSTANDING_CHALLENGE and SUCCESS; only
                // SUCCESS returns the full response to the caller.
                when (response.value.status) {
                    // If the response has no error or no code, the mapper receives 0 but the
                    // event's code stays null. For example, a missing error object yields
                    // mapLoginErrorMessage(0) with code = null.
                    Status.FAILURE -> Result.Error(
                        ErrorEvent(
                            message = loginUseCaseErrorMapper.mapLoginErrorMessage(response.value.error?.code ?: 0),
                            code = response.value.error?.code
                        )
                    )
                    Status.OUTSTANDING_CHALLENGE -> onLoginChallenge(response.value)
                    Status.SUCCESS -> Result.Success(response.value)
                }
            }
            is ResultWrapper.GenericError -> {
                // A missing or empty errorDescription falls back to ERROR_CREDENTIALS, so a bare
                // GenericError with some code still reads as a credentials error. The response
                // code is kept in both cases.
                val message = response.error?.errorDescription ?: ""
                if (message.isEmpty()) {
                    Result.ErrorCode(
                        response.code, ErrorEvent(
                            message = ErrorEventType.ERROR_CREDENTIALS
                        )
                    )
                } else {
                    Result.ErrorCode(response.code, ErrorEvent(message = message))
                }
            }
            is ResultWrapper.NetworkError -> Result.Error(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
        }
    }

    /**
     * Each supported challenge keeps the server's reference for the follow-up step. Strong auth
     * also passes its questions, and terms and conditions pass the version and the text, which may
     * be null. Any other challenge name returns a generic Error, so new challenge types need a
     * branch here.
     */
    private fun onLoginChallenge(response: LoginResponseNew): Result {
        return when (response.challenge.name) {
            ChallengeName.STRONG_AUTH -> Result.StrongAuthRequired(
                response.reference,
                response.challenge.questions
            )
            ChallengeName.TERMS_AND_CONDITIONS -> Result.AcceptTermConditions(
                response.reference,
                response.challenge.version,
                response.challenge.text
            )
            ChallengeName.TWO_FACTOR_TOKEN_AUTH -> Result.TwoFactorAuth(response.reference)
            ChallengeName.TRUSTED_DEVICE_TOKEN_AUTH -> Result.TrustedDeviceTokenAuth(response.reference)
            else -> Result.Error(ErrorEvent("Error", "Not supported"))
        }
    }
}
