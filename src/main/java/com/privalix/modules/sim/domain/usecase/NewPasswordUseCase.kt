package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.request.updatepassword.UpdatePasswordRequest
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Sets a new password with the token of a password-reset link.
 */
class NewPasswordUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
) {
    suspend operator fun invoke(password: String, token: String): ResultUseCase<Boolean> =
        when (val response = apiService.putUpdatePassword(UpdatePasswordRequest(password, token))) {
            is ResultWrapper.Success -> ResultUseCase.Success(true)
            // The code tells the callers' cases apart; the message is always the update error.
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                response.code,
                stringResources.get(R.string.error_update_password),
            )
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
