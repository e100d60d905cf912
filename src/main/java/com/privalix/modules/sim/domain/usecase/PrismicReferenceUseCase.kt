package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.mapper.Mapper
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Loads the Prismic reference through the app's ref call and response type, on the io dispatcher.
 */
class PrismicReferenceUseCase<Ref : Any, RefResponse : PrismicRefResponseDelegate>(
    private val apiDelegate: PrismicRefApiDelegate<Ref>,
    private val mapper: Mapper<Ref, RefResponse>,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : SimPrismicReferenceUseCase {

    /**
     * Null when the call fails or its response holds no reference.
     */
    override suspend fun loadPrismicReference(): String? = withContext(coroutineDispatcherProvider.io) {
        when (val response = apiDelegate.fetchRef(apiDelegate.baseUrl)) {
            is ResultWrapper.Success -> mapper.mapFrom(response.value)?.takeIf { it.hasReference() }?.getReference()
            is ResultWrapper.GenericError, ResultWrapper.NetworkError -> {
                Timber.e("error fetching ref")
                null
            }
        }
    }
}
