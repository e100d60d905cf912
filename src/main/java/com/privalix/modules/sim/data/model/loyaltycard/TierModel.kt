package com.privalix.modules.sim.data.model.loyaltycard

/**
 * The card's tier: its name and the tier points the player holds.
 */
data class TierModel(
    val currentTier: String?,
    val tierPointBalance: Int?
)
