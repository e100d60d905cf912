package com.privalix.modules.sim.domain.usecase.logout

import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

/**
 * Ends the player's session on the casino's side.
 */
interface LogoutUseCase {
    suspend operator fun invoke(keyWeb: String, sessionId: String?, playerGuid: String?): LogoutResult
}

class LogoutUseCaseImpl(private val apiService: ApiService) : LogoutUseCase {
    /**
     * Without a session there is nothing to end, which counts as logged out.
     */
    override suspend fun invoke(keyWeb: String, sessionId: String?, playerGuid: String?): LogoutResult {
        sessionId ?: return LogoutResult.Success
        val result = if (playerGuid != null) {
            apiService.deleteLogoutNew(playerGuid, keyWeb, sessionId)
        } else {
            apiService.deleteLogout(keyWeb, sessionId)
        }
        return when (result) {
            is ResultWrapper.Success -> LogoutResult.Success
            is ResultWrapper.GenericError -> LogoutResult.Failed(result.code, result.error?.errorDescription)
            ResultWrapper.NetworkError -> LogoutResult.Failed()
        }
    }
}
