/*
 * Requests a password reset for an email address and reduces the API outcome to a boolean use-case
 * result. execute wraps the email, which may be null, in a ForgotPasswordRequest and posts it on a
 * fixed channel. A success maps to Success(true), a network failure maps to the library's
 * no-internet error, and any other failure maps to an ErrorCode.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService

import com.privalix.androidnativermg.api.request.forgotpassword.ForgotPasswordRequest
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.network.helper.ResultWrapper

class ResetPasswordUseCase(private val apiService: SimApiService) {

    suspend fun execute(email: String?): ResultUseCase<Boolean> {
        val request = ForgotPasswordRequest(email = email)
        return when (val responseResult = apiService.postForgotPassword(
            channel = "sanManuel",
            request = request
        )) {
            is ResultWrapper.Success -> ResultUseCase.Success(true)
            is ResultWrapper.NetworkError -> {
                // This is the imported library ErrorEventType; the app's own ErrorEventType is
                // written fully qualified below.
                ResultUseCase.Error(errorEvent = ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            }
            is ResultWrapper.GenericError -> {
                // Unlike PutPreferencesUseCase, this branch ignores any server error description,
                // so every GenericError yields ERROR_FORGOT_PASSWORD together with the response
                // code.
                ResultUseCase.ErrorCode(
                    code = responseResult.code,
                    errorEvent = ErrorEvent(
                        message = air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType.ERROR_FORGOT_PASSWORD
                    )
                )
            }
        }
    }
}
