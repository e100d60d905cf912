/*
 * Sends acceptance of a given terms version to the API and turns the outcome into a Result for
 * callers to switch on. execute makes the request, then routes a successful reply by its status:
 * success, an outstanding challenge handled by onOutstandingChallenge, or failure handled by
 * onFailedChallenge. HTTP and network failures become Result.Error, while failures reported inside
 * a reply become FailedChallengeError, so callers can tell the two apart.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.request.terms.TermsConditionsRequest
import com.privalix.androidnativermg.api.response.login.newloginapi.ChallengeName
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.login.newloginapi.Question
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.modules.network.helper.ResultWrapper

class TermsAndConditionsChallengeUseCase(private val apiService: ApiService) {

    /**
     * reference is forwarded unchanged, possibly null, as the login flow's reference for the call.
     */
    suspend fun execute(reference: String?, termsVersion: Int): Result {

        val request = TermsConditionsRequest(version = termsVersion)

        val result = apiService.postTermsAndConditions(
            body = request,
            deviceName = "exampleBrand",
            reference = reference
        )

        return when (result) {
            is ResultWrapper.Success -> {
                val response = result.value
                // Only a ResultWrapper.Success carries a parsed reply, and its status picks the
                // branch.
                when (response.status) {
                    Status.SUCCESS -> Result.Success(response)
                    Status.OUTSTANDING_CHALLENGE -> onOutstandingChallenge(response)
                    Status.FAILURE -> onFailedChallenge(response)
                }
            }
            is ResultWrapper.GenericError -> Result.Error(
                result.error?.run {
                    // If the error body has a description, that text is used with the HTTP code.
                    // If the body or its description is null, the ERROR_LOGIN message is used with
                    // the same code.
                    errorDescription?.let { ErrorEvent(message = it, code = result.code) }
                } ?: ErrorEvent(message = ErrorEventType.ERROR_LOGIN, code = result.code)
            )
            is ResultWrapper.NetworkError -> Result.Error(
                errorEvent = ErrorEvent(message = ErrorEventType.ERROR_LOGIN)
            )
        }
    }

    /**
     * Any challenge name other than these two is treated as a failure, so an unhandled challenge
     * ends the flow with an error.
     */
    private fun onOutstandingChallenge(response: LoginResponseNew): Result =
        when (response.challenge.name) {
            ChallengeName.STRONG_AUTH -> Result.StrongAuthRequired(
                reference = response.reference,
                questions = response.challenge.questions
            )
            ChallengeName.TWO_FACTOR_TOKEN_AUTH -> Result.TwoFactorAuth(
                reference = response.reference
            )
            else -> onFailedChallenge(response)
        }

    /**
     * Uses the server's error message when present. If error or its message is null, it falls back
     * to ERROR_LOGIN.
     */
    private fun onFailedChallenge(response: LoginResponseNew): Result =
        response.error?.message?.let {
            Result.FailedChallengeError(ErrorEvent(message = it))
        } ?: Result.FailedChallengeError(ErrorEvent(message = ErrorEventType.ERROR_LOGIN))

    sealed class Result {
        data class Error(val errorEvent: ErrorEvent) : Result()
        data class TwoFactorAuth(val reference: String) : Result()
        data class Success(val loginResponseNew: LoginResponseNew) : Result()
        data class FailedChallengeError(val errorEvent: ErrorEvent): Result()
        data class StrongAuthRequired(
            val reference: String,
            val questions: List<Question>
        ) : Result()
    }
}
