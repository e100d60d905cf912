package com.privalix.modules.sim.domain.usecase.prismicmapper

import android.text.SpannableStringBuilder
import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.data.model.account.AccountPageModel

/**
 * Turns the FAQ page's Prismic document into what the FAQ screen shows; null when the response
 * holds no document.
 */
interface FaqScreenContentMapper {

    sealed class FaqScreenContent {
        data class TitleAndItems(val title: String?, val items: List<AccountPageModel>?) : FaqScreenContent()
        data class TitleItemsDescription(
            val title: String?,
            val items: List<AccountPageModel>?,
            val description: SpannableStringBuilder
        ) : FaqScreenContent()
    }

    fun mapContent(response: AccountPageResponse, onLinkClickedCallback: (String) -> Unit): FaqScreenContent?
}
