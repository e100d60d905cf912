/*
 * Registers an account through the modules ApiService. The credentials, the optional names and
 * some fixed app fields go into one keyed parameter map, which is posted in a single call. The
 * wrapped response is then mapped onto ResultUseCase: Success carries the full response body, and
 * each kind of failure carries an ErrorEvent.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.modules.api.service.ApiService
import com.privalix.androidnativermg.api.response.registration.RegistrationResponse
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.modules.network.helper.ResultWrapper

class RegistrationUseCase(private val apiService: ApiService) {

    /**
     * The empty-string defaults let callers omit the names; those keys are still sent, with empty
     * values.
     */
    suspend fun register(
        email: String,
        password: String,
        firstName: String = "",
        lastName: String = "",
        username: String = ""
    ): ResultUseCase<RegistrationResponse> {
        // light registration form fields with fixed app values
        val params = hashMapOf(
            "map(firstName)" to firstName,
            "map(lastName)" to lastName,
            "map(username)" to username,
            "map(email)" to email,
            "map(password)" to password,
            "map(appId)" to "com.example.slots",
            "map(appPlatform)" to "android",
            "map(appVersion)" to "9.0.11",
            "map(lightRegistrationComplete)" to "true"
        )

        // This when has no else branch, so it compiles only because these three cases cover every
        // ResultWrapper subtype.
        return when (val result = apiService.postRegistration(params)) {
            is ResultWrapper.Success -> {
                // A Success wrapper can still carry success false; the body's own error text is
                // then passed on as the message.
                if (result.value.success) {
                    ResultUseCase.Success(result.value)
                } else {
                    ResultUseCase.Error(ErrorEvent(message = result.value.error))
                }
            }
            is ResultWrapper.NetworkError -> ResultUseCase.Error(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
            is ResultWrapper.GenericError -> result.error?.let {
                // Both GenericError paths keep result.code. The error body's description is
                // preferred, and ERROR_REGISTRATION is used only when no error body is present.
                ResultUseCase.ErrorCode(code = result.code, errorEvent = ErrorEvent(message = it.errorDescription))
            } ?: ResultUseCase.ErrorCode(code = result.code, errorEvent = ErrorEvent(message = ErrorEventType.ERROR_REGISTRATION))
        }
    }

}
