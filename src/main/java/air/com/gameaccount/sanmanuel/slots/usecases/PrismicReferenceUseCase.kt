/*
 * Fetches the current reference string from a fixed CMS API address on the IO dispatcher,
 * returning null when the request fails.
 */
package air.com.gameaccount.sanmanuel.slots.usecases

import air.com.gameaccount.sanmanuel.slots.api.SimApiService

import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.utils.dispatcher.CoroutineDispatcherProvider

import kotlinx.coroutines.withContext

import timber.log.Timber

class PrismicReferenceUseCase(
    private val apiService: SimApiService,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun loadPrismicReference (): String? {
        // The IO dispatcher keeps the network call off the caller's thread.
        return withContext(coroutineDispatcherProvider.io) {
            getPrismicRef()
        }
    }

    private suspend fun getPrismicRef(): String? {
        val url = "https://cms-repo.example/api/v2"
        val response = apiService.getPrismicRef(url)
        when(response) {
            is ResultWrapper.Success -> {
                // Only the first entry of refs is read; an empty list makes this index throw
                // instead of returning null.
                return response.value.refs[0].ref
            }
            is ResultWrapper.NetworkError,
            is ResultWrapper.GenericError -> {
                // Both failure kinds are logged and fall through to the null return.
                Timber.e("error fetching ref")
            }
        }
        return null
    }
}
