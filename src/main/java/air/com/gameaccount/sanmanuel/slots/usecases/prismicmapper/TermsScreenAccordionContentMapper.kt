package air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper

import android.text.SpannableStringBuilder

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.api.response.prismic.accountpage.Spans
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsScreenContentMapper
import com.privalix.modules.sim.util.PrismicSpanUtils

/**
 * The terms screen: the page title, then one accordion item per titled entry, whose paragraphs and
 * list items become its text, one per line.
 */
class TermsScreenAccordionContentMapper(private val itemLayoutId: Int) : TermsScreenContentMapper {
    override fun mapContent(
        response: AccountPageResponse,
        onLinkClickedCallback: (String) -> Unit
    ): TermsScreenContentMapper.TermsScreenContent? {
        val resultsData = (response.results?.firstOrNull() ?: return null).data
        val title = resultsData?.body?.firstOrNull()?.primary?.textTitle?.firstOrNull()?.text

        val items = ArrayList<AccountPageModel>()
        resultsData?.body
            ?.mapNotNull { it.items }
            ?.flatten()
            ?.filter { !it.accordionTitle?.firstOrNull()?.text.isNullOrBlank() }
            ?.forEach { item ->
                val itemTitle = SpannableStringBuilder().apply {
                    item.accordionTitle?.firstOrNull()?.let { data ->
                        getSpannableString(data.text, data.spans, onLinkClickedCallback)?.let { append(it) }
                    }
                }
                val itemText = SpannableStringBuilder().apply {
                    item.accordionText
                        ?.filter {
                            it.type == ContentType.PARAGRAPH.prismicName ||
                                it.type == ContentType.LIST_ITEM.prismicName
                        }
                        ?.forEach { data ->
                            getSpannableString(data.text, data.spans, onLinkClickedCallback)
                                ?.let { append(it).append('\n') }
                        }
                }
                items.add(AccountPageModel(itemLayoutId, itemTitle, itemText))
            }

        return TermsScreenContentMapper.TermsScreenContent.TitleAndItems(title, items)
    }

    private fun getSpannableString(
        text: String?,
        spans: List<Spans>?,
        onLinkClickedCallback: (String) -> Unit
    ) = text?.ifEmpty { null }?.let { formatText(text = it) }?.let {
        PrismicSpanUtils.getSpannedString(it, spans) { onLinkClickedCallback.invoke(it) }
    }

    private fun formatText(text: String) = text.replace(">", "\n>")
}
