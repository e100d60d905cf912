/*
 * Loads the GDPR policy screen content by first getting a Prismic reference, then requesting the
 * account page content with that reference and the caller's query, and mapping the response
 * together with the link callback. Each non-success outcome from the reference lookup, the request
 * or the mapping becomes an Error or EmptyError, so callers branch only on the sealed Result.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.prismicmapper.GdprPolicyScreenContentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetGdprPolicyScreenContentUseCase (
    private val getPrismicReference: GetPrismicReferenceUseCase,
    private val apiService: PrismicApiService,
    private val contentMapper: GdprPolicyScreenContentMapper,
) {
    sealed class Result {
        data class Success(val content: GdprPolicyScreenContentMapper.GdprPolicyScreenContent) : Result()
        data class Error(val code: Int?, val message: String?) : Result()
        /**
         * Returned only for a network error, unlike Error, which carries a server code and
         * description when they are known.
         */
        data object EmptyError : Result()
    }

    suspend operator fun invoke(
        query: String,
        onLinkClickedCallback: (url: String) -> Unit
    ): Result {
        return withContext(Dispatchers.Default) {
            // the Prismic reference is required before the content can be requested
            val result = getPrismicReference()
            // Any reference result other than Success becomes an Error with no code or message,
            // the same value a failed mapping produces.
            if (result !is GetPrismicReferenceUseCase.Result.Success) {
                return@withContext Result.Error(null, null)
            }

            return@withContext when (val response =
                apiService.getPrismicAccountPageContent(
                    result.reference,
                    query
                )) {
                ResultWrapper.NetworkError -> Result.EmptyError
                is ResultWrapper.GenericError -> Result.Error(
                    code = response.code,
                    message = response.error?.errorDescription
                )
                is ResultWrapper.Success -> {
                    // A null from the mapper also ends as Error(null, null).
                    return@withContext contentMapper.mapContent(response.value, onLinkClickedCallback)
                        ?.let{
                            Result.Success(it)
                        }?: Result.Error(null, null)
                }
            }
        }
    }
}
