package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.utils.adapter.RecyclerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the lobby carousel's promotions through the app's calls and mapper. With the staging config
 * the Prismic reference comes from [GetPrismicReferenceUseCase], else from the app's ref call.
 * The carousel document itself is always the app's, so [prismicService] is not called here.
 */
class GetLobbyPromotionsUseCase(
    private val getPrismicReferenceUseCase: GetPrismicReferenceUseCase,
    @Suppress("unused") private val prismicService: PrismicApiService,
) {
    sealed class Result {
        data class Success(val promos: List<RecyclerItem>) : Result()
        data class Error(val code: Int?, val message: String?) : Result()
        data object ErrorPrismicRef : Result()
        data object EmptyPromos : Result()
    }

    suspend operator fun <Ref, Promos> invoke(
        prismicUrl: String,
        prismicRefApiCall: suspend (String) -> ResultWrapper<Ref>,
        prismicRefResponseMapper: (ResultWrapper.Success<Ref>) -> String,
        prismicQuery: String,
        prismicGraphQuery: String,
        prismicApiCall: suspend (String, String, String) -> ResultWrapper<Promos>,
        promosMapper: (Promos) -> List<RecyclerItem>,
    ): Result = withContext(Dispatchers.Default) {
        val reference = getReference(getPrismicReferenceUseCase, prismicUrl, prismicRefApiCall, prismicRefResponseMapper)
            ?: return@withContext Result.ErrorPrismicRef
        when (val response = prismicApiCall(reference, prismicQuery, prismicGraphQuery)) {
            is ResultWrapper.Success -> {
                // A mapper that throws counts as a document without promotions.
                val promos = try {
                    promosMapper(response.value)
                } catch (e: Exception) {
                    Timber.e(e)
                    emptyList()
                }
                if (promos.isEmpty()) Result.EmptyPromos else Result.Success(promos)
            }
            is ResultWrapper.GenericError -> Result.Error(response.code, response.error?.errorDescription)
            ResultWrapper.NetworkError -> Result.Error(null, null)
        }
    }
}

/**
 * The Prismic reference: from [getPrismicReferenceUseCase] with the staging config, else from the
 * app's call to [url] and its mapper. Null when it can't be had.
 */
internal suspend fun <Ref> getReference(
    getPrismicReferenceUseCase: GetPrismicReferenceUseCase,
    url: String,
    refApiCall: suspend (String) -> ResultWrapper<Ref>,
    refResponseMapper: (ResultWrapper.Success<Ref>) -> String,
): String? =
    if (SimConfig.isStagingConfigEnabled) {
        (getPrismicReferenceUseCase() as? GetPrismicReferenceUseCase.Result.Success)?.reference
    } else {
        when (val response = refApiCall(url)) {
            is ResultWrapper.Success -> try {
                refResponseMapper(response)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            is ResultWrapper.GenericError, ResultWrapper.NetworkError -> null
        }
    }
