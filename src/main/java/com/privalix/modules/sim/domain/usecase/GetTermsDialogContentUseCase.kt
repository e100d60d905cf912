package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsDialogContentMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the terms and conditions page for the dialog that asks to accept them: the Prismic
 * reference first, then the account page document with the given UID, mapped by the mapper (links
 * inside it call onLinkClickedCallback).
 */
class GetTermsDialogContentUseCase(
    private val getPrismicReferenceUseCase: GetPrismicReferenceUseCase,
    private val prismicApiService: PrismicApiService,
    private val termDialogAccordionContentMapper: TermsDialogContentMapper,
) {
    sealed class Result {
        data class Success(val content: TermsDialogContentMapper.TermsDialogContent) : Result()
        data class Error(val code: Int?, val message: String?) : Result()
        data object EmptyError : Result()
        data object PrismicReferenceError : Result()
    }

    suspend operator fun invoke(query: String, onLinkClickedCallback: (url: String) -> Unit): Result =
        withContext(Dispatchers.Default) {
            val reference = getPrismicReferenceUseCase()
            if (reference !is GetPrismicReferenceUseCase.Result.Success) {
                return@withContext Result.PrismicReferenceError
            }
            when (val response = prismicApiService.getPrismicAccountPageContent(reference.reference, query)) {
                ResultWrapper.NetworkError -> Result.EmptyError
                is ResultWrapper.GenericError -> Result.Error(response.code, response.error?.errorDescription)
                is ResultWrapper.Success ->
                    termDialogAccordionContentMapper.mapContent(response.value, onLinkClickedCallback)
                        ?.let { Result.Success(it) } ?: Result.Error(null, null)
            }
        }
}
