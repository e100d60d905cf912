/*
 * Checks the stored user session against the server and maps the outcome to a ResultUseCase.
 * execute reads apiToken and playerGuid from SessionManager. If either is missing or blank, it
 * returns a session-expired ErrorCode without any network call. If the server answers with
 * GenericError, the session is invalidated and success then depends on SessionNavigator reporting
 * LoggedIn. A network error returns Error with the no-internet message and leaves the session
 * untouched.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.R
import com.privalix.modules.api.service.ApiService
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult
import com.privalix.modules.network.helper.ResultWrapper

class SessionRenewalUseCase(
    private val apiService: ApiService,
    private val sessionNavigator: SessionNavigator,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources
) {
    suspend fun execute(): ResultUseCase<Boolean> {
        val apiToken = sessionManager.user?.apiToken
        val playerGuId = sessionManager.user?.playerGuid

        // isNullOrBlank also rejects empty and whitespace-only values. For example, a token of
        // "abc" with a playerGuid of " " fails here, and the call returns session expired.
        val isValidSession = !sessionManager.user?.apiToken.isNullOrBlank() &&
            !sessionManager.user?.playerGuid.isNullOrBlank()

        // The null checks on the locals let them be passed as non-null to getSessionCheck.
        return if (apiToken != null && playerGuId != null && isValidSession) {
            when (val result = apiService.getSessionCheck(apiToken, playerGuId)) {
                is ResultWrapper.Success -> ResultUseCase.Success(true)
                is ResultWrapper.GenericError -> {
                    // The session is invalidated before checkLoginState runs, so the login check
                    // comes after the invalidation.
                    sessionManager.invalidateSession()

                    // Any navigator result other than LoggedIn yields ErrorCode with the
                    // session-expired message.
                    when (sessionNavigator.checkLoginState()) {
                        is SessionNavigatorResult.LoggedIn -> ResultUseCase.Success(true)
                        else -> ResultUseCase.ErrorCode(
                            errorEvent = ErrorEvent(
                                message = stringResources.get(R.string.error_session_expired)
                            )
                        )
                    }
                }
                is ResultWrapper.NetworkError -> ResultUseCase.Error(
                    ErrorEvent(
                        message = stringResources.get(R.string.error_no_internet)
                    )
                )
            }
        } else {
            // Session problems use ErrorCode, while the network failure above uses Error.
            ResultUseCase.ErrorCode(
                errorEvent = ErrorEvent(message = stringResources.get(R.string.error_session_expired))
            )
        }
    }
}
