package com.privalix.modules.sim.domain.usecase.sociallogin

import com.privalix.androidnativermg.utils.LoginOption
import com.privalix.androidnativermg.utils.createUsername
import com.privalix.modules.api.model.server.request.facebook.FacebookLoginRequest
import com.privalix.modules.api.model.server.response.facebook.FacebookLoginResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.toLoginAuthenticationResult
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Logs in, or signs up, a player with a Facebook access token.
 */
class SocialLoginFacebookUseCase(
    private val sessionManager: SessionManager,
    private val apiService: ApiService,
    private val buildConfigField: BuildConfigField,
) {
    /**
     * Signs up under a random alias; the token, e-mail and alias are stored only when it succeeds,
     * since later logins must send the same ones.
     */
    suspend fun register(accessToken: String, email: String): LoginAuthenticationResult<FacebookLoginResponse> {
        val alias = createUsername(LoginOption.FACEBOOK_LOGIN).randomUsername()
        val result = login(accessToken, email, alias)
        if (result is LoginAuthenticationResult.Success) {
            sessionManager.saveFacebookLoginCredentials(accessToken, email, alias)
        }
        return result
    }

    /**
     * [userId] and [connectionMode] are the e-mail and alias, in the order the session manager
     * stores them.
     */
    suspend fun login(
        accessToken: String,
        userId: String,
        connectionMode: String,
    ): LoginAuthenticationResult<FacebookLoginResponse> =
        apiService.postFacebookLogin(
            FacebookLoginRequest(
                token = accessToken,
                currency = FACEBOOK_LOGIN_CURRENCY,
                alias = connectionMode,
                email = userId,
            ),
            buildConfigField.keyWeb,
        ).toLoginAuthenticationResult { it.status to it.error }

    private companion object {
        const val FACEBOOK_LOGIN_CURRENCY = "USD"
    }
}
