package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.modules.network.helper.ResultWrapper

/**
 * The app's call that fetches its onboarding document for a Prismic reference.
 */
class PrismicOnBoardingApiServiceDelegate<Response>(
    val getOnBoarding: suspend (reference: String) -> ResultWrapper<Response>
)
