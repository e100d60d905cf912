package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.response.registration.RegistrationResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.service.SimService

/**
 * Opens a player account through the older registration form, which takes the password as typed.
 * Once the device has a player account, the welcome screen's guest option turns into a login.
 */
class RegistrationUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
    private val simService: SimService,
) {
    suspend fun register(email: String, password: String, nickname: String): ResultUseCase<RegistrationResponse> {
        val fields = hashMapOf(
            "map(username)" to nickname,
            "map(email)" to email,
            "map(password)" to password,
            "map(appPlatform)" to "android",
            "map(lightRegistrationComplete)" to "true",
        )
        return when (val result = apiService.postRegistration(fields)) {
            // An HTTP success is not enough: the body's success flag decides, and its error is the
            // message.
            is ResultWrapper.Success ->
                if (result.value.success) {
                    simService.disableGuestLoginOption()
                    ResultUseCase.Success(result.value)
                } else {
                    ResultUseCase.GenericError(message = result.value.error)
                }
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                result.code,
                result.error?.errorDescription ?: stringResources.get(R.string.error_registration),
            )
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
    }
}
