/*
 * Turns a Prismic account page into ContactUsModel items for a more-info dialog, where each
 * heading starts a new item and later paragraphs are appended to that item's text. Name entries
 * are parsed before content entries into one shared list, so content paragraphs can extend the
 * last item built from name. Only the two-argument mapFrom wires link clicks, and only for
 * content; links in name entries and in the one-argument variant get a callback that does nothing.
 */
package air.com.gameaccount.sanmanuel.slots.mapper

import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageData
import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils

import android.text.SpannableStringBuilder

import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.mapper.Mapper
import com.privalix.modules.sim.data.model.promo.ContentType

import timber.log.Timber

class LoyaltyCardMoreInfoMapper : Mapper<PrismicAccountPageData, List<ContactUsModel>>() {
    override fun mapFrom(from: PrismicAccountPageData): List<ContactUsModel> {
        val list = mutableListOf<ContactUsModel>()
        from.name?.let {
            parseContent(it, list)
        }
        from.content?.let {
            parseContent(it, list)
        }
        return list
    }

    fun mapFrom(from: PrismicAccountPageData, onLinkClicked: (String) -> Unit): List<ContactUsModel> {
        val list = mutableListOf<ContactUsModel>()
        from.name?.let {
            parseContent(it, list)
        }
        from.content?.let {
            parseContent(it, list, onLinkClicked)
        }
        return list
    }

    private fun parseContent(
        content: List<PrismicAccountPageContent>,
        list: MutableList<ContactUsModel>,
        onLinkClicked: ((String) -> Unit)? = null
    ) {
        content.forEach {
            // Only heading1 and paragraph types are kept; any other type is logged at debug level
            // and dropped.
            when (it.type) {
                ContentType.HEADING1.prismicName ->
                    getSpannedString(it, onLinkClicked)?.let { text ->
                        list.add(ContactUsModel(R.layout.layout_dialog_more_info_item, text))
                    }

                ContentType.PARAGRAPH.prismicName -> {
                    // Paragraphs arriving before any heading are dropped, since there is no item
                    // to append them to.
                    if (list.isNotEmpty()) {
                        getSpannedString(it, onLinkClicked)?.let { text ->
                            list[list.size - 1].text.append(text)
                        }
                    }
                }

                else -> Timber.d("Unexpected item type: " + it.type)
            }
        }
    }

    private fun getSpannedString(item: PrismicAccountPageContent, onLinkClicked: ((String) -> Unit)? = null): SpannableStringBuilder? {
        // The added newline keeps a heading and its appended paragraphs on separate lines; an item
        // without text yields null and is skipped by the caller.
        return item.text?.let { text ->
            val spannedString =
                PrismicSpanUtils.getSpannedString(
                    text + "\n",
                    item.spans
                ) { link ->
                    onLinkClicked?.invoke(link)
                }
            return@let spannedString
        } ?: return null
    }
}
