/*
 * Links a loyalty card to a player account by posting the patron id, with optional date of birth
 * and PIN, and turns the network result into a ResultUseCase. A success passes the response
 * through. A generic error becomes ErrorCode, carrying the response code and a chosen message. A
 * network failure becomes a plain Error with the no-internet message.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.request.loyalty.LoyaltyLinkRequest
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType

import com.privalix.androidnativermg.api.response.loyalty.LoyaltyLinkResponse
import com.privalix.androidnativermg.BaseApp
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField

class LinkLoyaltyCardUseCase(
    private val apiService: ApiService,
    private val buildConfigField: BuildConfigField,
    private val stringResources: StringResources = StringResources(BaseApp.instance)
) {
    suspend fun execute(
        apiToken: String?,
        playerGuid: String?,
        patronId: String,
        dateOfBirth: String? = null,
        pin: String? = null
    ): ResultUseCase<LoyaltyLinkResponse> {
        // The patronId goes out as externalId. Null dateOfBirth and pin are passed as null.
        val request = LoyaltyLinkRequest(
            dateOfBirth = dateOfBirth,
            externalId = patronId,
            pin = pin
        )

        // A null token or player guid is sent as an empty string rather than being rejected here.
        return when (val response = apiService.postLoyaltyLink(playerGuid.orEmpty(), apiToken.orEmpty(), buildConfigField.keyWeb, request)) {
            is ResultWrapper.Success -> ResultUseCase.Success(response.value)

            is ResultWrapper.GenericError -> response.error?.let { error ->
                // Prefer the server's description, then the body message, then the generic text
                val errorDescription = when {
                    // This is only an emptiness check, so a description of a single space still
                    // beats a non-blank body message.
                    error.errorDescription.isNotEmpty() -> error.errorDescription
                    !error.errorBody?.message.isNullOrBlank() ->
                        error.errorBody?.message ?: stringResources.get(R.string.error_reward_card_link)
                    else -> stringResources.get(R.string.error_reward_card_link)
                }

                // If the error object itself is null, the fallback below uses the app's own
                // ErrorEventType constant rather than the string resource.
                ResultUseCase.ErrorCode(
                    response.code,
                    ErrorEvent(message = errorDescription)
                )
            } ?: ResultUseCase.ErrorCode(
                response.code,
                ErrorEvent(message = ErrorEventType.ERROR_REWARD_CARD_LINK)
            )

            is ResultWrapper.NetworkError -> ResultUseCase.Error(
                ErrorEvent(message = com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET)
            )
        }
    }
}
