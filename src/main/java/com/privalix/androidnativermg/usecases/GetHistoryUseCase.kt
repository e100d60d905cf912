/*
 * Posts a player history request and maps the API result to a ResultUseCase. Success carries the
 * page, a generic error keeps its HTTP code with a message, and a network error gives a
 * no-internet message.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.api.request.history.HistoryRequestBody
import com.privalix.androidnativermg.api.response.history.HistoryPageResponse
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper

class GetHistoryUseCase (
    private val apiService: ApiService,
    private val stringResources: StringResources
  ) {

    suspend fun execute(ganApiToken: String?, ganApiPlayer: String?, request: HistoryRequestBody
    ): ResultUseCase<HistoryPageResponse?> {
      // A null token or player is sent as an empty string. A generic error without a description
      // falls back to the unrecognized-error string.
      return when(val result = apiService.postPlayerHistory(ganApiToken.orEmpty(), ganApiPlayer.orEmpty(), request)) {
        is ResultWrapper.Success -> ResultUseCase.Success(result.value)
        is ResultWrapper.GenericError -> ResultUseCase.ErrorCode(
          code = result.code,
          errorEvent = ErrorEvent(message = result.error?.errorDescription ?: stringResources.get(ErrorEventType.ERROR_UNRECOGNIZED.resId))
        )
        is ResultWrapper.NetworkError -> ResultUseCase.Error(
          errorEvent = ErrorEvent(message = stringResources.get(ErrorEventType.ERROR_NO_INTERNET.resId))
        )
      }
    }

}
