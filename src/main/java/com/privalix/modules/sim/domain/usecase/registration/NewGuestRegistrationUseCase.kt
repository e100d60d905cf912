package com.privalix.modules.sim.domain.usecase.registration

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.request.registration.GuestRegistrationRequest
import com.privalix.modules.api.model.server.response.registration.RegistrationResponseData
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.domain.usecase.result.toResultUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager

/**
 * Opens a guest account with a generated [password] (PasswordGeneratorUseCase), sent as
 * [passwordHash] with its [salt]. The guest's alias and password are stored for later logins, and
 * the welcome screen's guest option turns into a login, since the device has its guest now.
 */
class NewGuestRegistrationUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
    private val sessionManager: SessionManager,
    private val simService: SimService,
) {
    suspend operator fun invoke(
        password: String,
        passwordHash: String,
        salt: String,
        webKey: String,
    ): ResultUseCase<RegistrationResponseData> {
        val result = apiService.postGuestRegistration(GuestRegistrationRequest(passwordHash, salt, webKey))
            .toResultUseCase { stringResources.get(R.string.error_play_guest_unavailable) }
        if (result is ResultUseCase.Success) {
            sessionManager.saveGuestLoginCredentials(result.data.alias, password)
            simService.disableGuestLoginOption()
        }
        return result
    }
}
