/*
 * Converts the first result of an account-page response into FAQ screen content made of three
 * parts. The heading is the first title text of the first body slice. The description is built
 * from every paragraph-type text block across all slices. There is one accordion item per slice
 * item whose first title block is not blank. Every text piece passes through getSpannableString,
 * which drops null or empty text, inserts line breaks before '>' and hands the text and its spans
 * to PrismicSpanUtils together with the link callback.
 */
package air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper

import android.text.SpannableStringBuilder

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.api.response.prismic.accountpage.Spans
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.usecase.prismicmapper.FaqScreenContentMapper
import com.privalix.modules.sim.util.PrismicSpanUtils

class FaqScreenAccordionContentMapper(private val itemLayoutId: Int) : FaqScreenContentMapper {
    override fun mapContent(
        response: AccountPageResponse,
        onLinkClickedCallback: (String) -> Unit
    ): FaqScreenContentMapper.FaqScreenContent? {
        // A null or empty results list yields null. A result with null data still produces
        // content, with a null title, an empty description and no items.
        val resultsData = (response.results?.firstOrNull() ?: return null).data
        val title = resultsData?.body?.firstOrNull()
            ?.primary?.textTitle?.firstOrNull()?.text

        // Each paragraph is wrapped in a leading and a trailing newline, so paragraphs "A" and "B"
        // give "\nA\n\nB\n".
        val description = SpannableStringBuilder().apply {
            resultsData?.body
                ?.mapNotNull { it.primary }
                ?.mapNotNull { it.textContent }
                ?.flatten()
                ?.filter { it.type == ContentType.PARAGRAPH.prismicName }
                ?.forEach { data ->
                    getSpannableString(data.text, data.spans, onLinkClickedCallback)
                        ?.let { append('\n').append(it).append('\n') }
                }
        }

        // Items keep slice order and, within a slice, item order.
        val items = ArrayList<AccountPageModel>()
        resultsData?.body
            ?.mapNotNull { it.items }
            ?.flatten()
            ?.filter { !it.accordionTitle?.firstOrNull()?.text.isNullOrBlank() }
            ?.forEach {
                // Only the first block of the accordion title and of the accordion text is used;
                // any later blocks are ignored.
                val title = SpannableStringBuilder().apply {
                    it.accordionTitle?.firstOrNull()?.let { data ->
                        getSpannableString(data.text, data.spans, onLinkClickedCallback)?.let { append(it) }
                    }
                }
                val text = SpannableStringBuilder().apply {
                    it.accordionText?.firstOrNull()?.let { data ->
                        getSpannableString(data.text, data.spans, onLinkClickedCallback)?.let { append(it) }
                    }
                }
                items.add(AccountPageModel(itemLayoutId, title, text))
            }

        return FaqScreenContentMapper.FaqScreenContent.TitleItemsDescription(title, items, description)
    }

    private fun getSpannableString(
        text: String?,
        spans: List<Spans>?,
        onLinkClickedCallback: (String) -> Unit
    ) = text?.ifEmpty { null }?.let { formatText(text = it) }?.let {
        PrismicSpanUtils.getSpannedString(it, spans) { onLinkClickedCallback.invoke(it) }
    }

    /**
     * Turns "a>b" into "a\n>b", so every '>' starts a new line.
     */
    private fun formatText(text: String) = text.replace(">", "\n>")
}
