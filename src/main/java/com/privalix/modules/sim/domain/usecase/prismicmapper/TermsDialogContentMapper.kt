package com.privalix.modules.sim.domain.usecase.prismicmapper

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.data.model.account.AccountPageModel

/**
 * Turns the terms and conditions page's Prismic document into the items of the dialog that asks
 * to accept them; null when the response holds no document.
 */
interface TermsDialogContentMapper {

    sealed class TermsDialogContent {
        data class Items(val items: List<AccountPageModel>) : TermsDialogContent()
    }

    fun mapContent(response: AccountPageResponse, onLinkClickedCallback: (String) -> Unit): TermsDialogContent?
}
