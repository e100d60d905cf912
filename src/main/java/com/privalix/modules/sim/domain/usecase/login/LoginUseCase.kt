/*
 * Sends the credentials with the web key to the new login endpoint and sorts the answer by the
 * status in its body.
 */
package com.privalix.modules.sim.domain.usecase.login

import com.privalix.modules.api.model.server.request.newloginapi.LoginRequestNew
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.toLoginAuthenticationResult

/**
 * Logs a player in with a user name (or e-mail) and password.
 */
interface LoginUseCase {
    suspend fun execute(username: String, password: String, webKey: String): LoginAuthenticationResult<LoginResponseNew>
}

class LoginUseCaseImpl(private val apiService: ApiService) : LoginUseCase {
    /**
     * A challenge status gives OutstandingChallenge, not Success, so the caller must complete that
     * step, such as accepting the terms, before the login is done.
     */
    override suspend fun execute(username: String, password: String, webKey: String) =
        apiService.postLoginNew(LoginRequestNew(username, password), webKey)
            .toLoginAuthenticationResult { it.status to it.error }
}
