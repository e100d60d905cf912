package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.presentation.viewmodel.PrismicOnBoardingApiServiceDelegate

/**
 * Fetches the onboarding screens' document, in the app's response type, for a Prismic reference.
 */
class GetOnBoardingUseCase<Response>(
    private val delegate: PrismicOnBoardingApiServiceDelegate<Response>
) {
    suspend operator fun invoke(reference: String): ResultWrapper<Response> = delegate.getOnBoarding(reference)
}
