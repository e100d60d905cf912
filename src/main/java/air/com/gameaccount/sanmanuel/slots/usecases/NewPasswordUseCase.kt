/*
 * Sends a new password and its token to the password-update endpoint and turns the wrapped network
 * result into a ResultUseCase for callers. Success becomes true. A server error keeps its status
 * code plus a forgot-password error event. A network failure carries a no-internet event.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType as SlotsErrorEventType

import com.privalix.androidnativermg.api.request.updatepassword.UpdatePasswordRequest
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.network.helper.ResultWrapper

class NewPasswordUseCase(private val apiService: SimApiService) {

    suspend fun execute(password: String, token: String): ResultUseCase<Boolean> {
        val updatePasswordRequest = UpdatePasswordRequest(password, token)
        val response = apiService.putUpdatePassword(updatePasswordRequest)
        // The when covers all three ResultWrapper cases with no else branch, so the compiler
        // requires them to be exhaustive.
        return when (response) {
            is ResultWrapper.Success -> {
                ResultUseCase.Success(true)
            }
            is ResultWrapper.GenericError -> {
                // This branch uses the app's own ErrorEventType alias, while the network branch
                // uses the library's type.
                ResultUseCase.ErrorCode(
                    response.code,
                    ErrorEvent(message = SlotsErrorEventType.ERROR_FORGOT_PASSWORD)
                )
            }
            is ResultWrapper.NetworkError -> {
                ResultUseCase.Error(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
        }
    }
}
