/*
 * Reduces the repository's ref response to a single reference string or Error.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService

/**
 * Fetches the Prismic repository's master ref, which every content search must send.
 */
class GetPrismicReferenceUseCase(
    private val prismicService: PrismicApiService
) {
    sealed class Result {
        data class Success(val reference: String) : Result()
        data object Error : Result()
    }

    /**
     * Takes the first ref flagged as master; a successful response with no such ref is Error, the
     * same case as a failed request.
     */
    suspend operator fun invoke(): Result =
        when (val response = prismicService.getPrismicRef()) {
            is ResultWrapper.Success ->
                response.value.refs.firstOrNull { it.isMasterRef }?.let { Result.Success(it.ref) } ?: Result.Error
            is ResultWrapper.GenericError, ResultWrapper.NetworkError -> Result.Error
        }
}
