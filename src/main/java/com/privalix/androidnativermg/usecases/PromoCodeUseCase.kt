/*
 * Turns a promo-code submission into a message for the user. It posts the code through the API
 * service and maps the wrapped response onto ResultUseCase. A network failure gets its own
 * message. Every other failure gets the generic failure message inside ErrorCode, with no code
 * set.
 */
package com.privalix.androidnativermg.usecases

import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.network.helper.ResultWrapper

class PromoCodeUseCase(
    private val apiService: ApiService,
    stringResources: StringResources,
) {
    /**
     * All three messages are resolved once, in the constructor, so StringResources must be usable
     * when the use case is built and every call reuses the same text.
     */
    private val promoCodeSuccessMessage = stringResources.get(R.string.bonus_promo_code_success)
    private val promoCodeFailureMessage = stringResources.get(R.string.bonus_promo_code_failure)
    private val networkErrorMessage = stringResources.get(R.string.bonus_promo_code_failure_network)

    suspend fun execute(
        playerGuid: String,
        ganApiToken: String,
        promoCode: String,
    ): ResultUseCase<String> =
        when (val result = apiService.postBonusPromoCode(playerGuid, ganApiToken, promoCode)) {
            is ResultWrapper.Success -> {
                // Both flags must hold: a reply with success true but a status that is not OK
                // still reports failure.
                if (result.value.success && result.value.isStatusOk)
                    ResultUseCase.Success(promoCodeSuccessMessage)
                else
                    ResultUseCase.ErrorCode(errorEvent = ErrorEvent(message = promoCodeFailureMessage))
            }
            is ResultWrapper.NetworkError -> ResultUseCase.Error(ErrorEvent(message = networkErrorMessage))
            else -> ResultUseCase.ErrorCode(errorEvent = ErrorEvent(message = promoCodeFailureMessage))
        }

}
