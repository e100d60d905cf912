/*
 * Submits a user's security-question answers and turns the API outcome into one Result case that a
 * caller can branch on. execute builds the request and posts it with the given reference. It then
 * maps a successful response by its status, a generic error by its code, and a network failure
 * directly. Outstanding challenges go through onOutstandingChallenge, which picks the next step
 * from the challenge name.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.modules.api.service.ApiService
import com.privalix.androidnativermg.api.request.newloginapi.Answer
import com.privalix.androidnativermg.api.request.newloginapi.SecurityQuestionsRequest
import com.privalix.androidnativermg.api.response.login.newloginapi.ChallengeName
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginErrorResponse
import com.privalix.androidnativermg.api.response.login.newloginapi.LoginResponseNew
import com.privalix.androidnativermg.api.response.login.newloginapi.Status
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.ui.fragment.newlogin.error.LoginErrorType
import com.privalix.modules.network.helper.ResultWrapper
import java.util.ArrayList

class StrongAuthenticationChallengeUseCase(private val apiService: ApiService) {

    /**
     * Every outcome execute can return, so callers switch over these cases instead of the raw
     * wrapper types.
     */
    sealed class Result {
        data class Success(val loginResponseNew: LoginResponseNew) : Result()
        object Timeout : Result()
        data class Error(val errorEvent: ErrorEvent) : Result()
        data class WrongAnswerError(val error: LoginErrorResponse?) : Result()
        object NetworkError: Result()
        /**
         * Carries the whole response, so the caller keeps its data after a failed challenge.
         */
        data class FailedChallengeError(val loginResponseNew: LoginResponseNew) : Result()
        data class TwoFactorAuth(val reference: String) : Result()
        data class AcceptTermConditions(val reference: String, val version: Int, val text: String?) : Result()
    }

    suspend fun execute(reference: String, answers: ArrayList<Answer>): Result {
        val request = SecurityQuestionsRequest(
            answers = answers
        )
        val responseWrapper = apiService.postSecurityQuestions(request, "sanManuel", reference)

        return when (responseWrapper) {
            is ResultWrapper.Success -> {
                // This when has no else branch, so each Status value must have its own branch
                // here, and a new status will not compile until one is added.
                when (responseWrapper.value.status) {
                    Status.SUCCESS -> Result.Success(responseWrapper.value)
                    Status.OUTSTANDING_CHALLENGE -> onOutstandingChallenge(responseWrapper.value)
                    Status.FAILURE -> Result.FailedChallengeError(responseWrapper.value)
                }
            }
            is ResultWrapper.GenericError -> {
                // The gateway-timeout code becomes Timeout before any error body is read, so a
                // description sent with that code is ignored.
                if (responseWrapper.code == LoginErrorType.ERROR_GATEWAY_TIMEOUT.errorCode) {
                    Result.Timeout
                } else {
                    // Uses the server's errorDescription when there is one; if the error or its
                    // description is null, it falls back to the generic ERROR_LOGIN message, with
                    // the same code either way.
                    val error = responseWrapper.error?.errorDescription?.let { errorDescription ->
                        Result.Error(ErrorEvent(message = errorDescription, code = responseWrapper.code))
                    }
                        ?: Result.Error(
                            ErrorEvent(
                                message = ErrorEventType.ERROR_LOGIN,
                                code = responseWrapper.code
                            )
                        )
                    error
                }
            }
            is ResultWrapper.NetworkError -> Result.NetworkError
        }

    }

    private fun onOutstandingChallenge(response: LoginResponseNew): Result{
        // A STRONG_AUTH challenge still outstanding after answering counts as wrong answers, and
        // any name not listed ends as FailedChallengeError.
        when(response.challenge.name){
            ChallengeName.TERMS_AND_CONDITIONS -> return Result.AcceptTermConditions(response.reference, response.challenge.version, response.challenge.text)
            ChallengeName.TWO_FACTOR_TOKEN_AUTH -> return Result.TwoFactorAuth(response.reference)
            ChallengeName.STRONG_AUTH -> return Result.WrongAnswerError(response.error)
            else -> return Result.FailedChallengeError(response)
        }
    }
}
