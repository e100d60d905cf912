package com.privalix.modules.sim.presentation.view

/**
 * Receives the clicks of the social links row (layout_social_network).
 */
interface SocialLinksListener {
    fun onFacebookClicked()
    fun onInstagramClicked()
    fun onTwitterClicked()
}
