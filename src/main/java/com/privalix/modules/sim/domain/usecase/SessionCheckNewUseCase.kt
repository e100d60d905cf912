/*
 * Reads the stored user's API token and player GUID from the session manager, stops locally when
 * either is missing, and otherwise maps the casino's answer to a ResultUseCase; unlike
 * SessionRenewalUseCase it neither drops the session nor logs in again.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Asks the casino whether the player's session is still valid, without logging in again; a
 * refusal carries the HTTP code (451 while the casino is in maintenance).
 */
class SessionCheckNewUseCase(
    private val apiService: ApiService,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
) {
    suspend operator fun invoke(): ResultUseCase<Boolean> {
        val apiToken = sessionManager.user?.apiToken
        val playerGuid = sessionManager.user?.playerGuid
        // Null or blank credentials return the session-expired message with no code, and no
        // request is sent.
        if (apiToken.isNullOrBlank() || playerGuid.isNullOrBlank()) {
            return ResultUseCase.GenericError(message = stringResources.get(R.string.error_session_expired))
        }
        // A refusal keeps the server's code and uses the session-expired text only when the server
        // gives no description.
        return when (val result = apiService.getSessionValid(apiToken, playerGuid)) {
            is ResultWrapper.Success -> ResultUseCase.Success(true)
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                result.code,
                result.error?.errorDescription ?: stringResources.get(R.string.error_session_expired),
            )
            // Network failure passes through unchanged, with no message.
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
    }
}
