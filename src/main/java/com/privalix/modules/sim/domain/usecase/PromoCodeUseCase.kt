package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase

/**
 * Redeems a bonus promo code for the player. A code the casino answers but doesn't grant (an
 * unknown or spent code) is a Success carrying PromoResult.Failure.
 */
class PromoCodeUseCase(
    private val apiService: ApiService,
    private val buildConfigField: BuildConfigField,
) {
    enum class PromoResult { Success, Failure }

    suspend operator fun invoke(playerGuid: String, apiToken: String, promoCode: String): ResultUseCase<PromoResult> =
        when (val result = apiService.postBonusPromoCode(playerGuid, apiToken, buildConfigField.keyWeb, promoCode)) {
            // Both flags must hold for the bonus to count as granted.
            is ResultWrapper.Success -> ResultUseCase.Success(
                if (result.value.success && result.value.isStatusOk()) PromoResult.Success else PromoResult.Failure
            )
            is ResultWrapper.GenericError -> ResultUseCase.GenericError(result.code, result.error?.errorDescription)
            ResultWrapper.NetworkError -> ResultUseCase.NetworkError
        }
}
