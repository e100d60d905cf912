package com.privalix.modules.sim.presentation.service

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageData
import air.com.gameaccount.sanmanuel.slots.model.player.PlayerDetailsModel

/**
 * What the account details repository keeps between screens: the player's details, cash balance
 * and the loyalty card's more-info page. Null means not fetched yet, or invalidated.
 */
open class AccountDetailsService {
    var playerDetails: PlayerDetailsModel? = null
    var playerBalance: Double? = null
    var moreInfoResponse: PrismicAccountPageData? = null
}
