/*
 * Extends the shared account details service with a mutable, nullable holder for Prismic account
 * page data, which stays null until something assigns it.
 */
package air.com.gameaccount.sanmanuel.slots.service

import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageData
import com.privalix.modules.sim.presentation.service.AccountDetailsService as SimAccountDetailsService

class AccountDetailsService : SimAccountDetailsService() {
    var legacyMoreInfoResponse: PrismicAccountPageData? = null
}
