package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult

/**
 * Keeps the player's session alive: asks the casino whether the session still holds and, when it
 * has ended, logs in again with the stored credentials.
 */
class SessionRenewalUseCase(
    private val apiService: ApiService,
    private val sessionNavigator: SessionNavigator,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
) {
    suspend fun execute(): ResultUseCase<Boolean> {
        val apiToken = sessionManager.user?.apiToken
        val playerGuid = sessionManager.user?.playerGuid
        // Blank credentials count as an ended session, without asking the casino.
        if (apiToken.isNullOrBlank() || playerGuid.isNullOrBlank()) return sessionExpired()

        return when (apiService.getSessionCheck(apiToken, playerGuid)) {
            is ResultWrapper.Success -> ResultUseCase.Success(true)
            is ResultWrapper.GenericError -> {
                // The old session is dropped first, so only a fresh login counts as renewed.
                sessionManager.invalidateSession()
                when (sessionNavigator.checkLoginState()) {
                    SessionNavigatorResult.LoggedIn -> ResultUseCase.Success(true)
                    else -> sessionExpired()
                }
            }
            // Without a connection the session is kept as it is.
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
    }

    private fun sessionExpired() = ResultUseCase.GenericError(message = stringResources.get(R.string.error_session_expired))
}
