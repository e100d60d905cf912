package com.privalix.modules.sim.domain.usecase

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.response.guestregister.GuestRegisterResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Opens a guest account through the older registration, where the casino makes up the alias and
 * password and answers them.
 */
class GuestRegistrationUseCase(
    private val apiService: ApiService,
    private val stringResources: StringResources,
) {
    /**
     * An HTTP success is not enough: the body's success flag decides, and its error is the message.
     */
    suspend fun registerGuest(): ResultUseCase<GuestRegisterResponse> =
        when (val response = apiService.postGuestRegister(APP_INFO)) {
            is ResultWrapper.Success ->
                if (response.value.success) {
                    ResultUseCase.Success(response.value)
                } else {
                    ResultUseCase.GenericError(message = response.value.error)
                }
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(
                response.code,
                response.error?.errorDescription ?: stringResources.get(R.string.error_play_guest_unavailable),
            )
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }

    private companion object {
        const val APP_INFO = "android_slots"
    }
}
