package com.privalix.modules.sim.presentation.viewmodel

/**
 * The credit store's bonus banner as the content API's document gives it to [CreditsVM].
 */
interface CreditStoreBonusTextDelegate {
    /**
     * The banner for a guest or a registered player, or null when the document holds none.
     */
    fun getBonusText(isGuest: Boolean): CreditStoreBonusText?
}

data class CreditStoreBonusText(val template: String, val buttonTitle: String, val points: Double)
