package com.privalix.modules.sim.domain.usecase.sociallogin

import com.privalix.androidnativermg.utils.LoginOption
import com.privalix.androidnativermg.utils.createUsername
import com.privalix.modules.api.model.server.request.apple.AppleLoginRequest
import com.privalix.modules.api.model.server.response.apple.AppleLoginResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.toLoginAuthenticationResult
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Logs in, or signs up, a player with an Apple identity token.
 */
class SocialLoginAppleUseCase(
    private val sessionManager: SessionManager,
    private val apiService: ApiService,
    private val buildConfigField: BuildConfigField,
) {
    /**
     * Signs up under a random alias; the token, currency and alias are stored only when it
     * succeeds, since later logins must send the same ones.
     */
    suspend fun register(identityToken: String): LoginAuthenticationResult<AppleLoginResponse> {
        val alias = createUsername(LoginOption.APPLE_LOGIN).randomUsername()
        val result = login(identityToken, APPLE_LOGIN_CURRENCY, alias)
        if (result is LoginAuthenticationResult.Success) {
            sessionManager.saveAppleLoginCredentials(identityToken, APPLE_LOGIN_CURRENCY, alias)
        }
        return result
    }

    /**
     * [userId] and [connectionMode] are the currency and alias, in the order the session manager
     * stores them.
     */
    suspend fun login(
        identityToken: String,
        userId: String,
        connectionMode: String,
    ): LoginAuthenticationResult<AppleLoginResponse> =
        apiService.postAppleLogin(
            AppleLoginRequest(token = identityToken, currency = userId, alias = connectionMode),
            buildConfigField.keyWeb,
        ).toLoginAuthenticationResult { it.status to it.error }

    private companion object {
        const val APPLE_LOGIN_CURRENCY = "USD"
    }
}
