/*
 * Only the first result is read. With no result the mapper returns null; otherwise it always
 * returns TitleAndItems, which may hold a null title and no items. Links in any span go to
 * onLinkClickedCallback, and each item uses the layout id given to the constructor.
 */
package air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper

import android.text.SpannableStringBuilder

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.api.response.prismic.accountpage.Spans
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsScreenContentMapper
import com.privalix.modules.sim.util.PrismicSpanUtils

/**
 * The terms screen as a title and an accordion: the first slice's title, then one item per
 * accordion entry with a title, whose paragraphs and list items make its text, one per line.
 */
class TermsScreenAccordionContentMapper(private val itemLayoutId: Int) : TermsScreenContentMapper {
    override fun mapContent(
        response: AccountPageResponse,
        onLinkClickedCallback: (String) -> Unit
    ): TermsScreenContentMapper.TermsScreenContent? {
        // A missing first result returns null before anything else is read.
        val resultsData = (response.results?.firstOrNull() ?: return null).data
        // The title comes from the first text of the first slice's title; any missing step gives
        // null.
        val title = resultsData?.body?.firstOrNull()?.primary?.textTitle?.firstOrNull()?.text

        // Items from all slices are joined in order, and entries whose first title text is null or
        // blank are dropped, which keeps the !! below from failing.
        val items = resultsData?.body
            ?.mapNotNull { it.items }
            ?.flatten()
            ?.filter { !it.accordionTitle?.firstOrNull()?.text.isNullOrBlank() }
            ?.map { item ->
                val heading = item.accordionTitle!!.first().let { getSpannableString(it.text, it.spans, onLinkClickedCallback) }
                // Only paragraph and list-item blocks are kept; each one that yields text is added
                // with a trailing newline, so the last line also ends with one.
                val text = SpannableStringBuilder()
                item.accordionText
                    ?.filter { it.type == ContentType.PARAGRAPH.prismicName || it.type == ContentType.LIST_ITEM.prismicName }
                    ?.forEach { data ->
                        getSpannableString(data.text, data.spans, onLinkClickedCallback)?.let { text.append(it).append('\n') }
                    }
                // An item with no text blocks still appears, with empty text.
                AccountPageModel(itemLayoutId, heading ?: SpannableStringBuilder(), text)
            }
            .orEmpty()

        return TermsScreenContentMapper.TermsScreenContent.TitleAndItems(title, items)
    }

    /**
     * Null or empty text gives null, so that block adds no line.
     */
    private fun getSpannableString(
        text: String?,
        spans: List<Spans>?,
        onLinkClickedCallback: (String) -> Unit
    ) = text?.ifEmpty { null }?.let { PrismicSpanUtils.getSpannedString(it, spans) { url -> onLinkClickedCallback(url) } }
}
