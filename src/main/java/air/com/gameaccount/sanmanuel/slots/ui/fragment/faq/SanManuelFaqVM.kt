/*
 * Loads FAQ content and turns it into a title, a block of general text and a list of question
 * items. Content arrives either already mapped through the base class, in onFaqLoaded, or by the
 * legacy path, which fetches a content ref and then the page content for that ref. The legacy
 * rich-text blocks are grouped by heading: each heading starts an item, later paragraphs and list
 * items are appended to it, and paragraphs before any heading become the general text.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.faq

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.FaqScreenContentMapper
import com.privalix.modules.sim.presentation.viewmodel.FaqVM
import com.privalix.modules.sim.util.SimNetworkMonitor
import timber.log.Timber

class SanManuelFaqVM(
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    stringResources: StringResources,
    simNetworkMonitor: SimNetworkMonitor,
    getFaqScreenContent: GetFaqScreenContentUseCase
) : FaqVM(stringResources, simNetworkMonitor, getFaqScreenContent) {

    override val itemLayoutId = R.layout.item_faq

    val generalFaqContent = MutableLiveData<SpannableStringBuilder>()

    /**
     * The list is emptied first, so a result that is not TitleItemsDescription leaves no items;
     * the description is posted even when null, while a null title keeps the previous one.
     */
    override fun onFaqLoaded(content: FaqScreenContentMapper.FaqScreenContent) {
        if (faqList.isNotEmpty()) {
            faqList.clear()
        }
        (content as? FaqScreenContentMapper.FaqScreenContent.TitleItemsDescription)?.let {
            it.title?.let { title -> contentTitle.postValue(title) }
            generalFaqContent.postValue(it.description)
            it.items?.let { items -> faqList.addAll(items) }
        }
    }

    /**
     * Any failure to get the ref reports the generic message; only the second request tells a
     * network failure apart from other errors.
     */
    override suspend fun loadLegacyPrismicContent() {
        when (val responseRef = apiService.getPrismicRef(buildConfigField.urlPrismic)) {
            is ResultWrapper.Success -> {
                // The content request uses the ref of the first entry returned.
                responseRef.value.refs.first().ref.let {
                    when (val response = apiService.getPrismicFaqAccountPageContent(it, "")) {
                        is ResultWrapper.Success -> onPrismicSuccess(response.value)
                        is ResultWrapper.GenericError -> onError(genericErrorMessage)
                        ResultWrapper.NetworkError -> onError(networkErrorMessage)
                    }
                }
            }

            else -> onError(genericErrorMessage)
        }
    }

    /**
     * Only the first result is used; its title comes from the first name element, and null or
     * empty parts are skipped without reporting an error.
     */
    private fun onPrismicSuccess(content: PrismicAccountPageResponse) {
        content.results?.let { results ->
            if (results.isNotEmpty()) {
                val item = results.firstOrNull()
                item?.data?.let { data ->
                    data.name?.let { items ->
                        if (items.isNotEmpty()) {
                            contentTitle.postValue(items.first().text)
                        }
                    }
                    data.content?.let {
                        if (it.isNotEmpty()) {
                            parseContent(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: blocks [paragraph "Intro", heading "Q1", paragraph "A1", list item "x"] give
     * general text "Intro" and one item whose text is "Q1" followed by "A1" and "x".
     */
    private fun parseContent(content: List<PrismicAccountPageContent>) {
        val model = mutableListOf<AccountPageModel>()
        content.forEach { item ->
            when (item.type) {
                ContentType.HEADING2.prismicName -> {
                    val text = getSpannedString(item)
                    text?.let { model.add(AccountPageModel(itemLayoutId, text)) }
                }

                ContentType.LIST_ITEM.prismicName -> {
                    // A list item before any heading has no item to attach to and is dropped.
                    if (model.isNotEmpty()) {
                        val text = getSpannedString(item)
                        text?.let { model[model.size - 1].text.append(it) }
                    }
                }

                ContentType.PARAGRAPH.prismicName -> {
                    if (model.isNotEmpty()) getSpannedString(item)?.let { model[model.size - 1].text.append(it) }
                    else {
                        val text = getSpannedString(item)
                        text?.let { generalFaqContent.value = text }
                    }
                }

                else -> Timber.d("Unexpected item type: ${item.type}")
            }
        }
        // The current list is replaced only when at least one heading was found, so content
        // without headings keeps the earlier items.
        if (model.isNotEmpty()) {
            if (faqList.isNotEmpty()) {
                faqList.clear()
            }
            faqList.addAll(model)
        }
    }

    /**
     * Returns null for a null or empty text; otherwise the text is reformatted and combined with
     * the block's spans, and web links are routed to onWebLinkClicked.
     */
    private fun getSpannedString(item: PrismicAccountPageContent) =
        item.text?.let { text ->
            if (text.isNotEmpty()) {
                PrismicSpanUtils.getSpannedString(
                    text = formatText(text),
                    spans = item.spans,
                    onWebLinkClicked = ::onWebLinkClicked
                )
            } else null
        }

    // Puts every ">" on a new line
    private fun formatText(text: String): String {
        return text.replace(">", "\n>")
    }
}
