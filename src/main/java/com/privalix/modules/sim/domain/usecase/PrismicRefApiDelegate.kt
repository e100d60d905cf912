package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper

/**
 * The app's call that fetches its Prismic ref response from baseUrl.
 */
class PrismicRefApiDelegate<Ref>(
    val baseUrl: String,
    val fetchRef: suspend (String) -> ResultWrapper<Ref>
)
