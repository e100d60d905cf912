/*
 * Turns a guest account into a full one by posting a map of form fields and classifying the
 * LoginType reply. upgrade combines the caller's details with fixed app identifiers, posts them,
 * and then checks for errors at two levels. A transport success can still carry error or errorCode
 * in its body, and either one turns the result into an ErrorCode. Network failures and generic
 * failures are mapped as in the other use cases. Only a body with neither field set yields Success
 * with the LoginType.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType

import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.response.login.LoginType

class UpgradeAccountUseCase(private val apiService: SimApiService) {

    suspend fun upgrade(
        email: String?,
        password: String?,
        firstName: String? = "",
        lastName: String? = "",
        username: String? = "",
    ): ResultUseCase<LoginType> {

        // The empty-string defaults apply only when an argument is omitted, so an explicit null is
        // stored in the map as null.
        val fields = hashMapOf(
            "map(firstName)" to firstName,
            "map(lastName)" to lastName,
            "map(username)" to username,
            "map(email)" to email,
            "map(password)" to password,
            "map(appId)" to "air.com.gameaccount.sanmanuel.slots",
            "map(appPlatform)" to "android",
            "map(appVersion)" to "9.0.11",
            "map(lightRegistrationComplete)" to "true",
        )

        return when (val responseResult = apiService.postGuestUpgradeAccount(
            fields = fields
        )) {
            is ResultWrapper.Success -> {
                // Both body fields must be null for success, so an errorCode with no message still
                // counts as a failure.
                if (responseResult.value.error == null && responseResult.value.errorCode == null) {
                    ResultUseCase.Success(responseResult.value)
                } else {
                    if (responseResult.value.error != null) {
                        // A missing errorCode falls back to -1; for example, error "x" with no
                        // errorCode gives ErrorCode(-1, "x").
                        ResultUseCase.ErrorCode(
                            code = responseResult.value.errorCode?.toInt() ?: -1,
                            errorEvent = ErrorEvent(message = responseResult.value.error!!)
                        )
                    } else {
                        // Reached only when error is null but errorCode is set, so
                        // ERROR_UPGRADE_ACCOUNT is used as the message.
                        ResultUseCase.ErrorCode(
                            code = responseResult.value.errorCode?.toInt() ?: -1,
                            errorEvent = ErrorEvent(message = ErrorEventType.ERROR_UPGRADE_ACCOUNT)
                        )
                    }
                }
            }
            is ResultWrapper.NetworkError -> {
                ResultUseCase.Error(
                    errorEvent = ErrorEvent(
                        message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET
                    )
                )
            }
            is ResultWrapper.GenericError -> {
                // A parsed server errorDescription takes precedence over the generic upgrade
                // message, and the code comes from the response either way.
                responseResult.error?.let {
                    ResultUseCase.ErrorCode(
                        code = responseResult.code,
                        errorEvent = ErrorEvent(message = it.errorDescription)
                    )
                } ?: ResultUseCase.ErrorCode(
                    code = responseResult.code,
                    errorEvent = ErrorEvent(message = ErrorEventType.ERROR_UPGRADE_ACCOUNT)
                )
            }
        }
    }

}
