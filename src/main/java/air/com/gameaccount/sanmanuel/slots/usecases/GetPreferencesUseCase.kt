/*
 * Fetches the user's preferences through ApiService and maps its ResultWrapper onto a
 * ResultUseCase. A success carries the response, an HTTP-level error keeps its status code with a
 * message, and a network failure becomes an error with no code.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.response.settings.PreferenceResponse
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

class GetPreferencesUseCase(private val client: ApiService) {
  suspend fun execute(
      ganApiToken: String?,
      ganApiPlayer: String?,
  ): ResultUseCase<PreferenceResponse> {
    // Null credentials are sent as empty strings, and the player id goes first, before the token,
    // in this call.
    return when (val result = client.getUserPreferences(ganApiPlayer.orEmpty(), ganApiToken.orEmpty())) {
      is ResultWrapper.Success -> ResultUseCase.Success(result.value)
      is ResultWrapper.GenericError -> {
        // When the error body was parsed, its errorDescription becomes the message; otherwise the
        // same code is kept with the generic load-preferences message.
        result.error?.run {
          ResultUseCase.ErrorCode(result.code, ErrorEvent(message = this.errorDescription))
        }
            ?: ResultUseCase.ErrorCode(
                result.code,
                ErrorEvent(message = ErrorEventType.ERROR_LOAD_USER_PREFERENCES),
            )
      }
      is ResultWrapper.NetworkError ->
          ResultUseCase.Error(
              ErrorEvent(
                  message =
                      com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET))
    }
  }
}
