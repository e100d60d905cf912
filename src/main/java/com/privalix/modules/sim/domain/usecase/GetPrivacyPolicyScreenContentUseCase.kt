/*
 * Loads privacy policy screen content by first resolving a Prismic reference, then fetching the
 * document with that reference and the given uid, and mapping the response into screen content.
 * Each outcome is turned into the nested Result type.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.prismicmapper.PrivacyPolicyScreenContentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPrivacyPolicyScreenContentUseCase(
    private val getPrismicReference: GetPrismicReferenceUseCase,
    private val apiService: PrismicApiService,
    private val contentMapper: PrivacyPolicyScreenContentMapper,
) {

    sealed class Result {
        data class Success(val content: PrivacyPolicyScreenContentMapper.PrivacyPolicyScreenContent) : Result()
        data class Error(val code: Int?, val message: String?) : Result()
        data object EmptyError : Result()
    }

    /**
     * Runs on Dispatchers.Default; the callback is only handed to the mapper and is not called
     * here.
     */
    suspend operator fun invoke(query: String, onLinkClickedCallback: (url: String) -> Unit): Result = withContext(Dispatchers.Default) {
        val reference = getPrismicReference()
        // Without a successful reference, no fetch is made.
        if (reference !is GetPrismicReferenceUseCase.Result.Success) {
            return@withContext Result.Error(null, null)
        }

        when (
            val result = apiService.getPrismicAccountPageContent(
                reference = reference.reference,
                docUid = query,
            )
        ) {
            is ResultWrapper.GenericError -> Result.Error(code = result.code, message = result.error?.errorDescription)
            // A network failure carries no code or message, so it becomes EmptyError rather than
            // Error.
            ResultWrapper.NetworkError -> Result.EmptyError
            is ResultWrapper.Success -> {
                val content = contentMapper.mapContent(
                    prismicResponse = result.value,
                    onLinkClickedCallback = onLinkClickedCallback
                )
                // A null from the mapper becomes Error(null, null), which looks the same as a
                // failed reference lookup.
                content?.let { Result.Success(it) } ?: Result.Error(null, null)
            }
        }
    }
}
