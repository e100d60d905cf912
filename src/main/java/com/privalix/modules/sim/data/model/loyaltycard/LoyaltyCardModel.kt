/*
 * Loyalty card state for display, built from a loyalty link response by the companion mapper.
 */
package com.privalix.modules.sim.data.model.loyaltycard

import com.privalix.androidnativermg.api.response.loyalty.LoyaltyLinkResponse

data class LoyaltyCardModel(
    val patronId: String?,
    val tier: TierModel?,
    val tierPointBalance: Int?,
    val pointsToNextLevel: Int?,
    val tierExpirationDate: String?,
    val linked: Boolean ) {

    companion object {
        /**
         * Without additionalProperties, tier, points and expiration all come out null, but patron
         * id and linked status are still copied.
         */
        fun mapLoyaltyResponseToModel(response: LoyaltyLinkResponse): LoyaltyCardModel {
            val patronId = response.patronId
            val tierPointBalance = response.additionalProperties?.tierPointBalance?.toInt()
            // A tier is built only when the response has one, and it takes the already converted
            // point balance.
            val tier = response.additionalProperties?.tier?.let { TierModel(it, tierPointBalance) }
            val pointsToNextLevel = response.additionalProperties?.pointsToNextLevel?.toInt()
            val expirationDate = response.additionalProperties?.tierExpirationDate
            val isLinked = response.linked
            return LoyaltyCardModel(patronId, tier, tierPointBalance, pointsToNextLevel, expirationDate, isLinked)
        }
    }



}
