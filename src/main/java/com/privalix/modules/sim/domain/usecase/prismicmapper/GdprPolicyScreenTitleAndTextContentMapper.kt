package com.privalix.modules.sim.domain.usecase.prismicmapper

import android.text.SpannableStringBuilder
import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.util.PrismicSpanUtils

/**
 * The GDPR page as one title and one text: the title is the first slice's title, the text every
 * slice's paragraphs and list items, one per line, with their styles and links.
 */
class GdprPolicyScreenTitleAndTextContentMapper : GdprPolicyScreenContentMapper {
    override fun mapContent(
        prismicResponse: AccountPageResponse,
        onLinkClickedCallback: (String) -> Unit
    ): GdprPolicyScreenContentMapper.GdprPolicyScreenContent? {
        val body = (prismicResponse.results?.firstOrNull() ?: return null).data?.body
        val title = body?.firstOrNull()?.primary?.textTitle?.firstOrNull()?.text
        val text = SpannableStringBuilder()
        body?.mapNotNull { it.primary?.textContent }?.flatten()
            ?.filter { it.type == ContentType.PARAGRAPH.prismicName || it.type == ContentType.LIST_ITEM.prismicName }
            ?.forEach { block ->
                if (text.isNotEmpty()) text.append('\n')
                text.append(PrismicSpanUtils.getSpannedString(block.text.orEmpty(), block.spans, onLinkClickedCallback))
            }
        return GdprPolicyScreenContentMapper.GdprPolicyScreenContent.TitleAndText(title, text)
    }
}
