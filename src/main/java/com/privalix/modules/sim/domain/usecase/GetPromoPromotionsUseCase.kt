package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.utils.adapter.RecyclerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the promotions page's promos through the app's calls and mapper. With the staging config
 * the Prismic reference comes from [GetPrismicReferenceUseCase], else from the app's ref call.
 * Without a reference nothing is requested (Ignore). The promotions document itself is always the
 * app's, so [prismicApiService] is not called here.
 */
class GetPromoPromotionsUseCase(
    private val getPrismicReferenceUseCase: GetPrismicReferenceUseCase,
    @Suppress("unused") private val prismicApiService: PrismicApiService,
) {
    sealed class Result {
        data class Success(val promos: List<RecyclerItem>) : Result()
        data class Error(val code: Int?, val message: String?) : Result()
        data object EmptyPromos : Result()
        data object Ignore : Result()
    }

    suspend operator fun <Ref, Promos> invoke(
        url: String,
        getPrismicRef: suspend (String) -> ResultWrapper<Ref>,
        getPromosRef: (ResultWrapper.Success<Ref>) -> String,
        q: String,
        fetchData: String,
        getPromos: suspend (String, String, String) -> ResultWrapper<Promos>,
        mapPromosResponseToPromos: (Promos) -> List<RecyclerItem>,
    ): Result = withContext(Dispatchers.Default) {
        val reference = getReference(getPrismicReferenceUseCase, url, getPrismicRef, getPromosRef)
        if (reference.isNullOrEmpty()) return@withContext Result.Ignore
        when (val response = getPromos(reference, q, fetchData)) {
            is ResultWrapper.Success -> {
                val promos = try {
                    mapPromosResponseToPromos(response.value)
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
