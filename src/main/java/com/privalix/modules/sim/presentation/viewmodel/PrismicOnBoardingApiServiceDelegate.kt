package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.modules.network.helper.ResultWrapper

/**
 * Fetches the onboarding document of a Prismic ref through the app's own content API, so the
 * shared onboarding code does not depend on the app's response type.
 */
class PrismicOnBoardingApiServiceDelegate<T>(
    private val fetchOnBoarding: suspend (ref: String) -> ResultWrapper<T>
) {
    suspend fun getOnBoarding(ref: String): ResultWrapper<T> = fetchOnBoarding(ref)
}
