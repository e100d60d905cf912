/*
 * Extends the shared account details repository with a lazily loaded legacy "more info" Prismic
 * page. The page data is cached on the shared AccountDetailsService. getLegacyMoreInfo fetches
 * only while that cache is null, and the private loader stores the first result's data on success.
 * A failed call or an empty result leaves the cache null, so that call returns null and the next
 * call retries.
 */
package air.com.gameaccount.sanmanuel.slots.repository

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageData
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.service.AccountDetailsService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.repository.AccountDetailsRepositoryImpl

class SanManuelAccountDetailsRepositoryImpl(
    private val accountDetailsService: AccountDetailsService,
    private val apiService: SanManuelApiService,
    prismicApiService: PrismicApiService,
) : AccountDetailsRepositoryImpl(accountDetailsService, apiService, prismicApiService),
    SanManuelAccountDetailsRepository {
    // Served from the cached response; fetched from the API only when nothing is cached yet.
    override suspend fun getLegacyMoreInfo(prismicRef: String): PrismicAccountPageData? {
        // Once a page is cached, a later call with a different prismicRef still returns the cached
        // page.
        if (accountDetailsService.legacyMoreInfoResponse == null) getLegacyMoreInfoFromApi(prismicRef)
        return accountDetailsService.legacyMoreInfoResponse
    }

    private suspend fun getLegacyMoreInfoFromApi(prismicRef: String) {
        when (val result = apiService.getPrismicMoreInfoContent(prismicRef)) {
            is ResultWrapper.Success -> {
                result.value.results
                    ?.firstOrNull()
                    ?.data
                    ?.let {
                        accountDetailsService.legacyMoreInfoResponse =
                            result.value.results
                                ?.firstOrNull()
                                ?.data
                    }
            }

            else -> Unit
        }
    }
}
