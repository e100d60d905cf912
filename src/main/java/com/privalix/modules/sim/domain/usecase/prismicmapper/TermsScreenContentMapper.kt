package com.privalix.modules.sim.domain.usecase.prismicmapper

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.data.model.account.AccountPageModel

/**
 * Turns the terms and conditions page's Prismic document into the terms screen's title and items;
 * null when the response holds no document.
 */
interface TermsScreenContentMapper {

    sealed class TermsScreenContent {
        data class TitleAndItems(val title: String?, val items: List<AccountPageModel>) : TermsScreenContent()
    }

    fun mapContent(response: AccountPageResponse, onLinkClickedCallback: (String) -> Unit): TermsScreenContent?
}
