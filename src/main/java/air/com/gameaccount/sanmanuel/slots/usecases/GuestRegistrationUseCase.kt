/*
 * Registers a guest player through SimApiService and turns the ResultWrapper it returns into a
 * ResultUseCase. A server reply whose success flag is true becomes Success. A reply whose flag is
 * false becomes Error. Network failures become a no-internet Error, and other failures become
 * ErrorCode.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import com.privalix.androidnativermg.api.response.guestregister.GuestRegisterResponse
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.network.helper.ResultWrapper

class GuestRegistrationUseCase(private val apiService: SimApiService) {

    companion object {
        /**
         * Fixed value passed to postGuestRegister on every call.
         */
        private const val APP_INFO = "android_slots"
    }

    /**
     * A reply that arrives but has success == false still yields ResultUseCase.Error carrying
     * response.value.error, so callers cannot treat every transport success as a registration.
     */
    suspend fun registerGuest(): ResultUseCase<GuestRegisterResponse> =
        when (val response = apiService.postGuestRegister(APP_INFO)) {
            is ResultWrapper.Success ->
                if (response.value.success) {
                    ResultUseCase.Success(response.value)
                } else {
                    ResultUseCase.Error(ErrorEvent(message = response.value.error))
                }
            is ResultWrapper.NetworkError -> ResultUseCase.Error(
                com.privalix.androidnativermg.event.error.ErrorEvent(
                    message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET
                )
            )
            is ResultWrapper.GenericError -> response.error?.run {
                // The server's errorDescription is used when an error body is present. A null body
                // falls back to the app's ERROR_PLAY_GUEST_UNAVAILABLE, while the no-internet
                // branch uses the library's ErrorEventType.
                ResultUseCase.ErrorCode(
                    code = response.code,
                    errorEvent = ErrorEvent(message = errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                code = response.code,
                com.privalix.androidnativermg.event.error.ErrorEvent(
                    message = ErrorEventType.ERROR_PLAY_GUEST_UNAVAILABLE
                )
            )
        }
}
