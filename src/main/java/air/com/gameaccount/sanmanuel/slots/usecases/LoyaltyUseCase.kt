/*
 * Fetches a player's loyalty link through ApiService and returns the outcome directly as a
 * ResultUseCase rather than through a callback. The request also carries keyWeb from
 * BuildConfigField.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import com.privalix.androidnativermg.api.response.loyalty.LoyaltyLinkResponse
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField

class LoyaltyUseCase(private val client: ApiService, private val buildConfigField: BuildConfigField) {
    suspend fun getLoyaltyLink(
        ganApiToken: String,
        ganApiPlayer: String
    ): ResultUseCase<LoyaltyLinkResponse> {
        // The three ResultWrapper outcomes map one to one. NetworkError carries no HTTP code,
        // while GenericError keeps wrapper.code.
        return when (val wrapper = client.getLoyaltyLink(ganApiPlayer, ganApiToken, buildConfigField.keyWeb)) {
            is ResultWrapper.Success -> ResultUseCase.Success(wrapper.value)
            is ResultWrapper.NetworkError -> ResultUseCase.Error(ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET))
            is ResultWrapper.GenericError -> wrapper.error?.run {
                ResultUseCase.ErrorCode(
                    wrapper.code,
                    ErrorEvent(message = errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                wrapper.code,
                ErrorEvent(message = ErrorEventType.ERROR_LOAD_LOYALTY_LOUNGE_DATA)
            )
        }
    }
}
