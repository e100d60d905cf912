/*
 * Serves account balance, player details and loyalty more-info page data, each read first from a
 * field on accountDetailsService that acts as a shared cache. Only when that field is null does it
 * call SimApiService, or for more info PrismicReferenceUseCase and then
 * GetLoyaltyCardMoreInfoUseCase. Successful results are written back to that field, while failures
 * leave it untouched. The invalidate methods null a field so the next get fetches again.
 */
package air.com.gameaccount.sanmanuel.slots.repository

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.player.PlayerDetailsResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageData
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.mapper.PlayerDetailsMapper
import air.com.gameaccount.sanmanuel.slots.model.player.PlayerDetailsModel
import air.com.gameaccount.sanmanuel.slots.service.AccountDetailsService
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase

import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.network.helper.ResultWrapper

class AccountDetailsRepositoryImpl(
    private val accountDetailsService: AccountDetailsService,
    private val apiService: SimApiService,
    private val prismicUseCase: PrismicReferenceUseCase,
    private val moreInfoUseCase: GetLoyaltyCardMoreInfoUseCase
) : AccountDetailsRepository {

    /**
     * A cached value, including 0.0, is returned as it is; with nothing cached and a null session
     * id the result is null and no request is made.
     */
    override suspend fun getAccountBalance(jSessionId: String?): Double? =
        fetchCachedAccountBalance()
            ?: fetchApiAccountBalance(jSessionId)

    override fun invalidateCachedAccountBalance() {
        accountDetailsService.playerBalance = null
    }

    private fun fetchCachedAccountBalance() = accountDetailsService.playerBalance

    /**
     * Only a ResultWrapper.Success is cached and returned; any other result leaves the cache as it
     * was and yields null.
     */
    private suspend fun fetchApiAccountBalance(jSessionId: String?): Double? {
        jSessionId?.let {
            // Get API Response
            val balanceResultWrapper = apiService.getBalance(it)
            if (balanceResultWrapper is ResultWrapper.Success) {
                accountDetailsService.playerBalance =
                    balanceResultWrapper.value.cashBalance
                return accountDetailsService.playerBalance
            }
        }
        return null
    }

    override suspend fun getPlayerDetails(
        ganApiPlayer: String?,
        ganApiToken: String?
    ): PlayerDetailsModel? = getCachedPlayerDetails()
        ?: if ((ganApiPlayer != null) && (ganApiToken != null)) {
            // Fetches only when both credentials are non-null, then rereads the cache instead of
            // using the returned wrapper, so a failed fetch ends as null.
            getApiPlayerDetails(
                ganApiPlayer,
                ganApiToken
            )
            getCachedPlayerDetails()
        } else {
            null
        }

    /**
     * Returns the API result unchanged; on Success the response is also mapped to a
     * PlayerDetailsModel and stored as the cache.
     */
    override suspend fun getApiPlayerDetails(
        ganApiPlayer: String?,
        ganApiToken: String?
    ): ResultWrapper<PlayerDetailsResponse> =
        apiService.getPlayerDetails(ganApiPlayer, ganApiToken).also { playerDetailsResponse ->
            if (playerDetailsResponse is ResultWrapper.Success) {
                accountDetailsService.playerDetails =
                    PlayerDetailsMapper().mapFrom(playerDetailsResponse.value)
            }
        }

    override fun getCachedPlayerDetails(): PlayerDetailsModel? =
        accountDetailsService.playerDetails

    override fun invalidateCachedPlayerDetails() {
        accountDetailsService.playerDetails = null
    }

    override suspend fun getApiMoreInfo(
        onLinkClicked: ((String) -> Unit)?
    ) {
        // A null prismic reference skips the fetch, and any use case result other than Success is
        // ignored.
        prismicUseCase.loadPrismicReference()
            ?.let { prismicReference ->
                when (val useCaseResponse = moreInfoUseCase.execute(prismicReference)) {
                    is ResultUseCase.Success -> {
                        accountDetailsService.moreInfoResponse = useCaseResponse.data
                    }
                }
            }
    }

    override fun getCachedMoreInfo(
        onLinkClicked: ((String) -> Unit)?
    ): PrismicAccountPageData? = accountDetailsService.moreInfoResponse

    override suspend fun getMoreInfo(
        onLinkClicked: ((String) -> Unit)?
    ): PrismicAccountPageData? {
        // Loads only while nothing is cached, then answers from the cache, so the result stays
        // null if the load failed.
        if(accountDetailsService.moreInfoResponse == null) getApiMoreInfo()
        return getCachedMoreInfo()
    }
}
