/*
 * Returns terms-and-conditions text for a given reference and version, and fetches it from Prismic
 * only when the caller has none. A fetch first gets the Prismic ref from the base URL. It then
 * searches documents with that ref, the key and the terms query, and parses the first result.
 * Every API failure in either step maps to an error result that carries the same localized
 * terms-failed message.
 */
package com.privalix.androidnativermg.usecases.prismic

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.prismic.parser.implementation.TermsAndConditionsParser
import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.network.helper.ResultWrapper

class TermsAndConditionsPrismicUseCase(
    private val apiService: ApiService,
    private val termsAndConditionsParser: TermsAndConditionsParser,
    private val strings: StringResources,
    private val resolvePrismicConstantsUseCase: ResolvePrismicConstantsUseCase
) {
    /**
     * Outcome of execute. Error keeps the possibly null code from a generic API failure, while
     * NetworkError carries only the message.
     */
    sealed class Result {
        class Success(val reference: String, val version: Int, val termsText: String) : Result()
        class Error(val code: Int?, val message: String) : Result()
        class NetworkError(val message: String) : Result()
    }

    /**
     * A non-empty termsText returns at once with no network call. A null or empty one starts the
     * two-step Prismic fetch. In either case reference and version pass into Success unchanged.
     */
    suspend fun execute(reference: String, version: Int, termsText: String?): Result {
        return if (termsText.isNullOrEmpty()) {
            when (val refResponse = apiService.getPrismicRef(resolvePrismicConstantsUseCase.baseUrl)) {
                is ResultWrapper.Success -> {
                    handlePrismicReference(
                        reference,
                        version,
                        refResponse.value,
                        resolvePrismicConstantsUseCase.termsAndConditionsQuery
                    )
                }
                is ResultWrapper.GenericError -> Result.Error(
                    refResponse.code,
                    strings.get(ErrorEventType.ERROR_PRISMIC_TERMS_FAILED.resId)
                )
                is ResultWrapper.NetworkError -> Result.NetworkError(
                    strings.get(ErrorEventType.ERROR_PRISMIC_TERMS_FAILED.resId)
                )
            }
        } else {
            // termsText is smart-cast to non-null here because isNullOrEmpty returned false.
            Result.Success(
                reference,
                version,
                termsText
            )
        }
    }

    /**
     * Second step of the fetch: searches the document search URL with the ref taken from
     * refResponse, the key and the given query.
     */
    private suspend fun handlePrismicReference(
        reference: String,
        version: Int,
        refResponse: RefResponse,
        query: String
    ): Result {
        val url = resolvePrismicConstantsUseCase.documentSearchUrl
        // Only the first ref in the response list is used.
        val ref: String = refResponse.refs[0].ref
        val accessToken = resolvePrismicConstantsUseCase.key
        return when (val prismicResponse = apiService.getPrismicTermsAndConditions(url, ref, accessToken, query)) {
            is ResultWrapper.Success -> {
                // Only the data of the first search result is parsed into the terms text.
                Result.Success(
                    reference,
                    version,
                    termsAndConditionsParser.parse(prismicResponse.value.results[0].data)
                )
            }
            is ResultWrapper.GenericError -> Result.Error(
                prismicResponse.code,
                strings.get(ErrorEventType.ERROR_PRISMIC_TERMS_FAILED.resId)
            )
            is ResultWrapper.NetworkError -> Result.NetworkError(
                strings.get(ErrorEventType.ERROR_PRISMIC_TERMS_FAILED.resId)
            )
        }
    }
}
