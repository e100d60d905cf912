/*
 * Sends a player's preferences to the API and reduces the wrapped network outcome to a boolean
 * use-case result. execute replaces a null token or player with an empty string and a null body
 * with a new PreferenceResponse, adds the build-config web key, and then maps each ResultWrapper
 * branch: success becomes Success(true), a network failure becomes the no-internet error, and a
 * server error becomes an ErrorCode carrying the response code.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.response.settings.PreferenceResponse
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType

import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField

class PutPreferencesUseCase(private val client: ApiService, private val buildConfigField: BuildConfigField) {
    suspend fun execute(
        ganApiToken: String?,
        ganApiPlayer: String?,
        response: PreferenceResponse?
    ): ResultUseCase<Boolean> {
        // Null inputs never block the call, because they are sent as empty strings or a
        // default-constructed body, so the server is left to reject them.
        return when (val responseResult = client.putUserPreferences(ganApiPlayer.orEmpty(), ganApiToken.orEmpty(), response ?: PreferenceResponse(), buildConfigField.keyWeb)){
            is ResultWrapper.Success -> ResultUseCase.Success(true)
            is ResultWrapper.NetworkError -> ResultUseCase.Error(
                ErrorEvent(
                    message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET
                )
            )
            is ResultWrapper.GenericError -> responseResult.error?.let {
                // When an error body was parsed, its errorDescription becomes the message;
                // otherwise ERROR_CHANGE_USER_PREFERENCES is used, with the same code in both
                // cases.
                ResultUseCase.ErrorCode(
                    code = responseResult.code,
                    errorEvent = ErrorEvent(message = it.errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                code = responseResult.code,
                errorEvent = ErrorEvent(message = ErrorEventType.ERROR_CHANGE_USER_PREFERENCES)
            )
        }
    }
}
