package com.privalix.modules.sim.domain.usecase.prismicmapper

import android.text.SpannableStringBuilder
import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse

/**
 * Turns the GDPR policy page's Prismic document into the screen's content; null when the response
 * holds no document.
 */
interface GdprPolicyScreenContentMapper {

    sealed class GdprPolicyScreenContent {
        data class TitleAndText(val title: String?, val text: SpannableStringBuilder) : GdprPolicyScreenContent()
    }

    fun mapContent(prismicResponse: AccountPageResponse, onLinkClickedCallback: (String) -> Unit): GdprPolicyScreenContent?
}
