/*
 * Loads the terms content from Prismic for the base dialog view model and turns it into
 * AccountPageModel rows. loadLegacyPrismicContent first fetches a ref and then the page; a failure
 * at either step calls onError. On success, onPrismicSuccess posts the title and hands the content
 * to parseContent. parseContent starts a row at each heading, appends the paragraphs and list
 * items after it to that row's text, and adds a tick-box row last. The result replaces
 * termsItemsList.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils
import android.text.SpannableStringBuilder
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType.HEADING2
import com.privalix.modules.sim.data.model.promo.ContentType.LIST_ITEM
import com.privalix.modules.sim.data.model.promo.ContentType.PARAGRAPH
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetTermsDialogContentUseCase
import com.privalix.modules.sim.presentation.viewmodel.AcceptTermsAndConditionsDialogVM
import timber.log.Timber

class SanManuelAcceptTermsAndConditionsDialogVM(
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    getTermsDialogContent: GetTermsDialogContentUseCase,
    stringResources: StringResources
) : AcceptTermsAndConditionsDialogVM(
    getTermsDialogContent,
    stringResources

) {

    /**
     * parseContent uses this layout for heading rows, and itemTickBoxLayoutId for the final
     * tick-box row.
     */
    override val itemLayoutId: Int
        get() = R.layout.item_terms_and_conditions_challenge

    override val itemTickBoxLayoutId: Int
        get() = R.layout.item_tick_boxes_terms_and_conditions_challenge

    override suspend fun loadLegacyPrismicContent() {
        when (val refResult = apiService.getPrismicRef(buildConfigField.urlPrismic)) {
            is ResultWrapper.Success -> {
                // Uses only the first ref. An empty refs list makes first() throw here instead of
                // reaching onError.
                val ref = refResult.value.refs.first().ref
                when (val result =
                    apiService.getPrismicTermsAccountPageContent(ref, EMPTY_STRING)) {
                    is ResultWrapper.Success -> {
                        onPrismicSuccess(result.value)
                    }
                    else -> {
                        onError()
                    }
                }
            }
            else -> {
                onError()
            }
        }
    }

    private fun onPrismicSuccess(response: PrismicAccountPageResponse) {
        // Only the first result is read. Null results, empty results or null data change nothing
        // and do not call onError.
        response.results
            ?.takeIf { it.isNotEmpty() }
            ?.firstOrNull()
            ?.run {
                data?.run {

                    name?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // The title is the text of the first name entry.
                            contentTitle.postValue(it.first().text)
                        }

                    content?.takeIf { it.isNotEmpty() }
                        ?.run {
                            // With null or empty content, parseContent does not run, so
                            // termsItemsList keeps its earlier rows and no tick-box row is added.
                            parseContent(this)
                        }
                }
            }
    }

    private fun parseContent(content: List<PrismicAccountPageContent>) {
        val listItems = mutableListOf<AccountPageModel>()
        // Example: HEADING2 "A", PARAGRAPH "b", LIST_ITEM "c", HEADING2 "D" gives a row "A" with
        // text "b\nc\n", then a row "D" with empty text, then the tick-box row. Paragraphs and
        // list items that come before the first kept heading are dropped.
        content.forEach { item ->
            if (item.type == HEADING2.prismicName) {
                getSpannedString(item)?.run {
                    listItems.add(
                        AccountPageModel(
                            layoutResId = itemLayoutId,
                            heading = this
                        )
                    )
                }
            } else if (item.type == LIST_ITEM.prismicName) {
                if (listItems.isNotEmpty()) {
                    getSpannedString(item)?.run {
                        // Appends to the last row's text in place. If a heading had no text and
                        // was skipped, its paragraphs join the previous row.
                        listItems[listItems.size - 1].text.append(this)
                    }
                }
            } else if (item.type == PARAGRAPH.prismicName) {
                if (listItems.isNotEmpty()) {
                    getSpannedString(item)?.run {
                        listItems[listItems.size - 1].text.append(this)
                    }
                }
            } else {
                Timber.d("Unexpected item type: ${item.type}")
            }
        }

        // The tick-box row is added even when the content held no headings.
        listItems.add(
            (AccountPageModel(
                layoutResId = itemTickBoxLayoutId,
                heading = SpannableStringBuilder()
            ))
        )

        if (listItems.isNotEmpty()) {
            // Clearing first means a reload replaces the rows instead of adding duplicates.
            if (termsItemsList.isNotEmpty()) {
                termsItemsList.clear()
            }
            termsItemsList.addAll(listItems)
            scrollToBottomOfContentInDebugBuild()
        }
    }

    /**
     * Returns null for null or empty text, and the caller then skips the item. Replacing one
     * character with another keeps every index the same, and the line break goes only at the end.
     * Because of this, the span offsets from Prismic still line up with the formatted text.
     */
    private fun getSpannedString(item: PrismicAccountPageContent): SpannableStringBuilder? =
        item
            .text
            ?.takeIf { it.isNotEmpty() }
            ?.let { text ->
                val taggedString = formatText(text)

                // Paragraphs and list items end with a line break so that consecutive items in one
                // row stay on separate lines; headings get no break.
                val lineBreak = if (item.type != HEADING2.prismicName) NEW_LINE else EMPTY_STRING

                PrismicSpanUtils.getSpannedString(
                    text = taggedString + lineBreak,
                    spans = item.spans,
                    onWebLinkClicked = { link -> onWebLinkClicked(link) }
                )
            }

    /**
     * Example: "a>b" becomes "a\nb".
     */
    private fun formatText(text: String) = text.replace(CLOSING_TAG_SYMBOL, NEW_LINE)

    private companion object {
        private const val CLOSING_TAG_SYMBOL = ">"
        private const val NEW_LINE = "\n"
        private const val EMPTY_STRING = ""
    }

}
