/*
 * Declares suspending fetches of player details, account balance and account page content, each
 * paired with non-suspending calls that read or invalidate a cached value, so callers can read or
 * clear that state outside a coroutine.
 */
package air.com.gameaccount.sanmanuel.slots.domain

import air.com.gameaccount.sanmanuel.slots.api.response.player.PlayerDetailsResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageData
import air.com.gameaccount.sanmanuel.slots.model.player.PlayerDetailsModel

import com.privalix.modules.network.helper.ResultWrapper

interface AccountDetailsRepository {
    /**
     * Returns a PlayerDetailsModel or null; getApiPlayerDetails instead returns the response type
     * wrapped in a ResultWrapper.
     */
    suspend fun getPlayerDetails(
        ganApiPlayer: String?,
        ganApiToken: String?
    ): PlayerDetailsModel?

    suspend fun getApiPlayerDetails(
        ganApiPlayer: String?,
        ganApiToken: String?
    ): ResultWrapper<PlayerDetailsResponse>

    fun getCachedPlayerDetails(): PlayerDetailsModel?
    fun invalidateCachedPlayerDetails()

    /**
     * Without a session id (null) no balance can be fetched, and null is returned.
     */
    suspend fun getAccountBalance(jSessionId: String?): Double?
    fun invalidateCachedAccountBalance()

    /**
     * Each page-data call here accepts the same optional onLinkClicked callback, which receives a
     * String.
     */
    suspend fun getMoreInfo(onLinkClicked: ((String) -> Unit)? = null): PrismicAccountPageData?
    suspend fun getApiMoreInfo(onLinkClicked: ((String) -> Unit)? = null)
    fun getCachedMoreInfo(onLinkClicked: ((String) -> Unit)? = null): PrismicAccountPageData?
}
