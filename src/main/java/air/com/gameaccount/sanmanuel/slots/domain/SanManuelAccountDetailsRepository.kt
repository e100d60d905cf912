/*
 * Extends the shared account details repository with a suspend lookup of legacy page data, which
 * may return null.
 */
package air.com.gameaccount.sanmanuel.slots.domain

import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageData
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository

interface SanManuelAccountDetailsRepository : AccountDetailsRepository {

    suspend fun getLegacyMoreInfo(prismicRef: String): PrismicAccountPageData?
}
