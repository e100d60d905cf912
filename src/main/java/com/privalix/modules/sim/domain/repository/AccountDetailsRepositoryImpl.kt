/*
 * Fetches the player's details and cash balance from the casino API, and the loyalty card's
 * more-info text from Prismic. The cache is kept in the injected AccountDetailsService, not in
 * this class, so every user of that service sees and clears the same values. Each read method
 * checks the service first. Only on a miss does it call its fetching counterpart, which writes to
 * the service. It then reads the service again, so the value returned always comes from the
 * service.
 */
package com.privalix.modules.sim.domain.repository

import air.com.gameaccount.sanmanuel.slots.api.response.player.PlayerDetailsResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageData
import air.com.gameaccount.sanmanuel.slots.mapper.PlayerDetailsMapper
import air.com.gameaccount.sanmanuel.slots.model.player.PlayerDetailsModel
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageText
import com.privalix.modules.sim.presentation.service.AccountDetailsService
import com.privalix.modules.sim.service.SimConfig

/**
 * The player's details, cash balance and the loyalty card's more-info page, each kept in
 * accountDetailsService after the first successful fetch; a failed fetch keeps nothing, so the
 * next read asks again, and invalidating makes it ask again.
 */
open class AccountDetailsRepositoryImpl(
    private val accountDetailsService: AccountDetailsService,
    private val apiService: ApiService,
    private val prismicApiService: PrismicApiService,
) : AccountDetailsRepository {

    /**
     * On a miss it fetches and then rereads the cache, so a failed fetch returns null instead of
     * an error.
     */
    override suspend fun getPlayerDetails(ganApiPlayer: String?, ganApiToken: String?): PlayerDetailsModel? =
        getCachedPlayerDetails() ?: run {
            getApiPlayerDetails(ganApiPlayer, ganApiToken)
            getCachedPlayerDetails()
        }

    override suspend fun getApiPlayerDetails(ganApiPlayer: String?, ganApiToken: String?): ResultWrapper<PlayerDetailsResponse> {
        // Without both credentials no request is made and a bare GenericError is returned.
        if (ganApiPlayer == null || ganApiToken == null) return ResultWrapper.GenericError()
        return apiService.getPlayerDetails(ganApiPlayer, ganApiToken).also {
            // Only a successful response is mapped and cached. The raw result is returned either
            // way, so callers still see the failure.
            if (it is ResultWrapper.Success) accountDetailsService.playerDetails = PlayerDetailsMapper().mapFrom(it.value)
        }
    }

    override fun getCachedPlayerDetails(): PlayerDetailsModel? = accountDetailsService.playerDetails

    override fun invalidateCachedPlayerDetails() {
        // The next getPlayerDetails call will then fetch again.
        accountDetailsService.playerDetails = null
    }

    /**
     * The session names the player (its guid and token), whose cash balance is then asked for.
     */
    override suspend fun getAccountBalance(jSessionId: String?): Double? {
        // A cached balance is returned at once, zero included, and the session id is not checked.
        accountDetailsService.playerBalance?.let { return it }
        // A null session id or a failed session check returns null and leaves the cache empty.
        val session = (apiService.getCheckSession(jSessionId ?: return null) as? ResultWrapper.Success)?.value ?: return null
        val balances = apiService.getBalance(session.playerGuid, session.token, listOf(CASH_FUND))
        // Only the first entry's cashBalance is kept. A failed call or an empty list stores null,
        // so the next read fetches again.
        accountDetailsService.playerBalance = (balances as? ResultWrapper.Success)?.value?.firstOrNull()?.cashBalance
        return accountDetailsService.playerBalance
    }

    override fun invalidateCachedAccountBalance() {
        accountDetailsService.playerBalance = null
    }

    override suspend fun getMoreInfo(onLinkClicked: ((String) -> Unit)?): PrismicAccountPageData? {
        // The fetch runs only when nothing is cached. A fetch that stores nothing makes this
        // return null.
        if (accountDetailsService.moreInfoResponse == null) getApiMoreInfo(onLinkClicked)
        return getCachedMoreInfo(onLinkClicked)
    }

    /**
     * The more-info document is the account page named by SimConfig.loyaltyCardMoreInfoUid: its
     * first section's title and text.
     */
    override suspend fun getApiMoreInfo(onLinkClicked: ((String) -> Unit)?) {
        // Every Prismic query needs a ref. Without the first ref the method returns and the cache
        // stays as it was.
        val ref = (prismicApiService.getPrismicRef() as? ResultWrapper.Success)?.value?.refs?.firstOrNull()?.ref ?: return
        val page = prismicApiService.getPrismicAccountPageContent(ref, SimConfig.loyaltyCardMoreInfoUid)
        // Only the first result's first body section is read. A null anywhere along that chain
        // returns without caching.
        val section = (page as? ResultWrapper.Success)?.value?.results?.firstOrNull()?.data?.body?.firstOrNull()?.primary ?: return
        accountDetailsService.moreInfoResponse = PrismicAccountPageData(
            name = section.textTitle?.map { it.toContent() },
            content = section.textContent?.map { it.toContent() },
        )
    }

    override fun getCachedMoreInfo(onLinkClicked: ((String) -> Unit)?): PrismicAccountPageData? =
        accountDetailsService.moreInfoResponse

    /**
     * Spans are set to null, so the cached content keeps only each block's type and text.
     */
    private fun AccountPageText.toContent() = PrismicAccountPageContent(type = type, text = text, spans = null)

    private companion object {
        // The fund list sent to getBalance names only this fund.
        const val CASH_FUND = "CASH"
    }
}
