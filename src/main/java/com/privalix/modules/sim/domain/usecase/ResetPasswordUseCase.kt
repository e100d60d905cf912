package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.request.forgotpassword.ForgotPasswordRequest
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import timber.log.Timber

/**
 * Asks the casino to e-mail a password-reset link to the player's address.
 */
class ResetPasswordUseCase(
    private val client: ApiService,
    private val stringProvider: StringResources,
    private val logger: Timber.Tree,
) {
    suspend operator fun invoke(email: String): ResultUseCase<Boolean> =
        when (val result = client.postForgotPassword(CHANNEL, ForgotPasswordRequest(email))) {
            is ResultWrapper.Success -> ResultUseCase.Success(true)
            // Any refusal reads as the forgot-password error; the server's own text is only logged.
            is ResultWrapper.GenericError -> {
                logger.w("Password reset refused (%s): %s", result.code, result.error?.errorDescription)
                ResultUseCase.GenericError(result.code, stringProvider.get(R.string.error_forgot_password))
            }
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }

    private companion object {
        const val CHANNEL = "sanManuel"
    }
}
