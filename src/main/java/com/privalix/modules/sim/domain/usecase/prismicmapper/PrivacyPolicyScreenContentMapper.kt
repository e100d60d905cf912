package com.privalix.modules.sim.domain.usecase.prismicmapper

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse

/**
 * Turns the privacy policy page's Prismic document into the screen's content; null when the
 * response holds no document.
 */
interface PrivacyPolicyScreenContentMapper {

    sealed class PrivacyPolicyScreenContent

    fun mapContent(prismicResponse: AccountPageResponse, onLinkClickedCallback: (String) -> Unit): PrivacyPolicyScreenContent?
}
