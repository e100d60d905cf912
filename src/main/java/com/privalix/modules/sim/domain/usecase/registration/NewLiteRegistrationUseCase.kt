package com.privalix.modules.sim.domain.usecase.registration

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.request.registration.LiteRegistrationRequest
import com.privalix.modules.api.model.server.response.registration.RegistrationResponseData
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.domain.usecase.result.toResultUseCase

/**
 * Opens a player account for an e-mail address; [passwordHash] is the password hashed with [salt]
 * (HashPasswordUseCase), the salt being the one GetSaltUseCase fetched.
 */
class NewLiteRegistrationUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
) {
    suspend operator fun invoke(
        email: String,
        passwordHash: String,
        salt: String,
        webKey: String,
    ): ResultUseCase<RegistrationResponseData> =
        apiService.postLiteRegistration(LiteRegistrationRequest(email, passwordHash, salt, webKey))
            .toResultUseCase { stringResources.get(R.string.error_registration) }
}
