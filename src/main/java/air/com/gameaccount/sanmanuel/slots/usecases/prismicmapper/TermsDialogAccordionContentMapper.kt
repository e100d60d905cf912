/*
 * Turns the first result of an account-page response into a flat list of accordion items for a
 * terms dialog. Each body slice takes one of two paths. If its primary text content is non-empty,
 * the slice becomes exactly one item: its title joins all heading2 blocks and its description
 * joins the paragraphs. Otherwise the slice's items are walked: each heading2 accordion title
 * starts a new item, and list-item or paragraph accordion text is appended to whichever item was
 * added last. Slice and block order therefore decides which item receives each piece of text.
 */
package air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper

import android.text.SpannableStringBuilder

import com.privalix.modules.sim.api.response.prismic.accountpage.AccountPageResponse
import com.privalix.modules.sim.api.response.prismic.accountpage.Spans
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsDialogContentMapper
import com.privalix.modules.sim.util.PrismicSpanUtils

import timber.log.Timber

class TermsDialogAccordionContentMapper(private val itemLayoutId: Int) : TermsDialogContentMapper {
    override fun mapContent(
        response: AccountPageResponse,
        onLinkClickedCallback: (String) -> Unit
    ): TermsDialogContentMapper.TermsDialogContent? {
        // Returns null only when results is null or empty; null data leads to an empty item list.
        val resultsData = (response.results?.firstOrNull() ?: return null).data

        val items = ArrayList<AccountPageModel>()
        resultsData?.body?.forEach { body ->
            //getting title and description
            val descriptionList = body.primary?.textContent
            // Non-empty primary content takes precedence, and the return@forEach further down
            // skips this slice's items entirely.
            if (!descriptionList.isNullOrEmpty()) {
                val title = SpannableStringBuilder()
                val description = SpannableStringBuilder()

                body.primary?.textContent?.forEach {
                    // Block types other than heading2 and paragraph are skipped here without
                    // logging; the return@forEach labels only move to the next block.
                    when (it.type) {
                        ContentType.HEADING2.prismicName -> {
                            getSpannedString(
                                it.text,
                                it.spans,
                                onLinkClickedCallback
                            )?.let { spannable ->
                                title.append(spannable)
                            }
                            return@forEach
                        }
                        ContentType.PARAGRAPH.prismicName -> {
                            // A blank paragraph adds just '\n', which keeps an empty line. For
                            // example, paragraphs "A", "" and "B" give "A\nB\n" with a blank line
                            // between them, i.e. "A\n\nB\n".
                            if (!it.text.isNullOrBlank()) {
                                getSpannedString(
                                    it.text,
                                    it.spans,
                                    onLinkClickedCallback
                                )?.let { spannable ->
                                    description.append(spannable).append('\n')
                                }
                                return@forEach
                            } else {
                                description.append('\n')
                                return@forEach
                            }
                        }
                    }
                }

                // The item is added even when no heading2 block was found, leaving its title
                // empty.
                items.add(AccountPageModel(itemLayoutId, title, description))
                // Continues with the next slice, so the list branch below never runs for this
                // slice.
                return@forEach
            }

            //getting list
            body.items?.forEach { content ->
                content.accordionTitle?.forEach { data ->
                    when (data.type) {
                        // Every heading2 block in an accordion title adds a separate item, so two
                        // such blocks produce two items.
                        ContentType.HEADING2.prismicName -> {
                            getSpannedString(
                                data.text,
                                data.spans,
                                onLinkClickedCallback
                            )?.let { spannable ->
                                items.add(AccountPageModel(itemLayoutId, spannable))
                            }
                        }
                    }
                }
                // Types other than list item and paragraph are logged at debug level through
                // Timber and dropped.
                content.accordionText?.forEach { data ->
                    when (data.type) {
                        ContentType.LIST_ITEM.prismicName -> {
                            // Text arriving before any item exists is discarded. Otherwise it
                            // lands on the last item, which may come from an earlier content item
                            // or slice, including an item built from primary content.
                            if (items.isNotEmpty()) {
                                getSpannedString(
                                    data.text,
                                    data.spans,
                                    onLinkClickedCallback
                                )?.let { spannable ->
                                    items.last().text.append(spannable).append('\n')
                                }
                            }
                        }
                        ContentType.PARAGRAPH.prismicName -> {
                            if (items.isNotEmpty()) {
                                getSpannedString(
                                    data.text,
                                    data.spans,
                                    onLinkClickedCallback
                                )?.let { spannable ->
                                    items.last().text.append(spannable).append('\n')
                                }
                            }
                        }
                        else -> Timber.d("Unexpected item type: ${data.type}")
                    }
                }
            }
        }
        // Always returns Items, even when the list is empty.
        return TermsDialogContentMapper.TermsDialogContent.Items(items)
    }

    private fun getSpannedString(
        text: String?,
        spans: List<Spans>?,
        onLinkClickedCallback: (String) -> Unit
    ) = text?.ifEmpty { null }?.let { formatText(text = it) }?.let {
        PrismicSpanUtils.getSpannedString(it, spans) { onLinkClickedCallback.invoke(it) }
    }

    private fun formatText(text: String) = text.replace(">", "\n>")
}
