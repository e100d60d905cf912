/*
 * Loads the terms and conditions page from Prismic in two requests: first a ref from the
 * configured Prismic URL, then the account page content for that ref. The reply becomes a screen
 * title and a list of heading items. loadLegacyPrismicContent runs the requests and reports
 * errors, onPrismicSuccess takes the first result, and parseContent groups its blocks under
 * headings. Results go out through inherited members such as onError, contentTitle and
 * termsItemsList.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.terms

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils

import android.text.SpannableStringBuilder

import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.presentation.viewmodel.TermsAndConditionsVM
import com.privalix.modules.sim.util.SimNetworkMonitor

import timber.log.Timber

class SanManuelTermsAndConditionsVM constructor(
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    getTermsScreenContent: GetTermsScreenContentUseCase,
    stringResources: StringResources,
    simNetworkMonitor: SimNetworkMonitor
) : TermsAndConditionsVM(
    getTermsScreenContent,
    stringResources,
    simNetworkMonitor
) {

    /**
     * Every heading item built in parseContent uses this layout as its layoutResId.
     */
    override fun getItemLayoutId(): Int = R.layout.item_terms_and_conditions

    override suspend fun loadLegacyPrismicContent() {

        // The content request needs a ref, so any non-success here reports the generic error and
        // stops before the second call.
        val refResult = apiService.getPrismicRef(buildConfigField.urlPrismic)
        if (refResult !is ResultWrapper.Success) {
            onError(genericErrorMessage)
            return
        }

        val refString = refResult.value.refs.first().ref
        val result = apiService.getPrismicTermsAccountPageContent(refString, "")

        // A success with a null or empty results list still counts as an error, and network
        // failures get their own message. Any other result variant is ignored without updating the
        // screen.
        when (result) {
            is ResultWrapper.Success -> {
                if (result.value.results.isNullOrEmpty()) {
                    onError(genericErrorMessage)
                } else {
                    onPrismicSuccess(result.value)
                }
            }
            ResultWrapper.NetworkError -> onError(networkErrorMessage)
            is ResultWrapper.GenericError -> onError(genericErrorMessage)
            else -> {}
        }
    }

    /**
     * Reads only the first result. The first text block of its name becomes the title, and its
     * content blocks are parsed. Any null or empty level silently skips that part.
     */
    private fun onPrismicSuccess(response: PrismicAccountPageResponse) {
        response.results?.let { list ->
            if (list.isNotEmpty()) {
                list.firstOrNull()?.data?.let { data ->
                    data.name?.let { name ->
                        if (name.isNotEmpty()) {
                            contentTitle.postValue(name.first().text)
                        }
                    }
                    data.content?.let { content ->
                        if (content.isNotEmpty()) {
                            parseContent(content)
                        }
                    }
                }
            }
        }
    }

    /**
     * Second-level headings open a new item, and paragraphs and list items are appended to the
     * text of the latest one, so blocks before the first heading are dropped. For example,
     * paragraph A, heading H, paragraph B, list item C yields one item headed H with text B then
     * C. Other block types add nothing.
     */
    private fun parseContent(content: List<PrismicAccountPageContent>) {
        val itemList = mutableListOf<AccountPageModel>()

        content.forEach { item ->
            when (item.type) {

                ContentType.PARAGRAPH.prismicName -> {
                    if (itemList.isNotEmpty()) {
                        getSpannedString(item)?.let { spannedString ->
                            itemList[itemList.size - 1].text.append(spannedString)
                        }
                    }
                }
                ContentType.HEADING2.prismicName -> {
                    getSpannedString(item)?.let { spannedString ->
                        itemList.add(
                            AccountPageModel(
                                layoutResId = getItemLayoutId(),
                                heading = spannedString
                            )
                        )
                    }
                }
                ContentType.LIST_ITEM.prismicName -> {
                    if (itemList.isNotEmpty()) {
                        getSpannedString(item)?.let { spannedString ->
                            itemList[itemList.size - 1].text.append(spannedString)
                        }
                    }
                }
                else -> {
                    Timber.d("Unexpected item type: ${item.type}")
                }
            }
        }

        // The shown list is replaced only when at least one heading was found, so a page without
        // headings leaves earlier items in place.
        if (itemList.isNotEmpty()) {
            if (termsItemsList.isNotEmpty()) {
                termsItemsList.clear()
            }
            termsItemsList.addAll(itemList)
        }
    }

    /**
     * Returns null for missing or empty text. Otherwise it builds styled text from the reformatted
     * text and the block's spans, with link clicks forwarded to onWebLinkClicked.
     */
    private fun getSpannedString(item: PrismicAccountPageContent): SpannableStringBuilder? {
        item.text?.takeIf { it.isNotEmpty() }?.let { text ->
            return PrismicSpanUtils.getSpannedString(
                text = formatText(text),
                spans = item.spans
            ) { link ->
                onWebLinkClicked(link)
            }
        }
        return null
    }

    // Starts a new line before every '>'.
    private fun formatText(text: String): String = text.replace(">", "\n>", false)
}
