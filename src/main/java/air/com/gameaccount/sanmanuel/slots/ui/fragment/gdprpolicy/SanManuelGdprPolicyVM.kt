/*
 * Loads GDPR policy text when the lifecycle owner is created and exposes it as an observable list
 * of text page items for binding. loadData picks one of two loading paths from
 * SimConfig.isStagingConfigEnabled: a use case that returns mapped content, or direct API calls
 * that fetch a ref and then the raw page. Each path clears the list and refills it through its own
 * onPrismicSuccess overload, and every failure publishes the same error snackbar. Links tapped
 * inside the text become navigation events.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.model.PrismicTextPageModel
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils

import android.text.SpannableStringBuilder

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.common.bindings.OnObservableListChangedCallbackImpl
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.promo.ContentType
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetGdprPolicyScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.GdprPolicyScreenContentMapper
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig

import kotlinx.coroutines.launch

import timber.log.Timber

class SanManuelGdprPolicyVM(
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    private val getGdprPolicyScreenContent: GetGdprPolicyScreenContentUseCase,
    private val stringResources: StringResources
) : BaseViewModel() {

    /**
     * Read once at construction; onWebLinkClicked compares each tapped URL against this prefix,
     * ignoring case.
     */
    private val mailtoPrefix = stringResources.get(R.string.mailto_link)

    /**
     * The list is changed in place (clear, add, append to the last item's text), so observers see
     * each change rather than a replaced list.
     */
    val gdprPolycyItemsList = ObservableArrayList<PrismicTextPageModel>().apply {
        addOnListChangedCallback(object :
            OnObservableListChangedCallbackImpl<ObservableArrayList<PrismicTextPageModel>>() {})
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadData()
    }

    private fun loadData() {
        // Set synchronously before the coroutine starts, and reset only after the chosen loading
        // path has finished or thrown.
        loadingState.value = Loading
        viewModelScope.launch {
            try {
                if (SimConfig.isStagingConfigEnabled) {
                    loadPrismicContent()
                } else {
                    loadLegacyPrismicContent()
                }
            } catch (e: Exception) {
                Timber.e(e)
                onPrismicError()
            }
            // Runs after both success and a caught exception, so the loading state always returns
            // to Normal for Exception failures.
            loadingState.postValue(Normal)
        }
    }

    private suspend fun loadPrismicContent() {
        // The lambda is handed to the use case so that spans in the mapped text call
        // onWebLinkClicked when tapped.
        when (val result = getGdprPolicyScreenContent(
            PrismicConfig.prismicGdprPolicyQuery,
        ) { onWebLinkClicked(it) }
        ) {
            // Both error kinds show the snackbar and leave the list as it was.
            GetGdprPolicyScreenContentUseCase.Result.EmptyError -> onPrismicError()
            is GetGdprPolicyScreenContentUseCase.Result.Error -> onPrismicError()
            is GetGdprPolicyScreenContentUseCase.Result.Success -> onPrismicSuccess(content = result.content)
        }
    }

    private fun onPrismicSuccess(content: GdprPolicyScreenContentMapper.GdprPolicyScreenContent) {
        if (gdprPolycyItemsList.isNotEmpty()) {
            gdprPolycyItemsList.clear()
        }
        // Only TitleAndText yields an item; any other variant leaves the list empty after the
        // clear.
        if (content is GdprPolicyScreenContentMapper.GdprPolicyScreenContent.TitleAndText) {
            PrismicTextPageModel(
                R.layout.layout_prismic_text_page_item,
                SpannableStringBuilder(),
                content.text
            ).let(gdprPolycyItemsList::add)
        }
    }

    private suspend fun loadLegacyPrismicContent() {
        // get prismic ref in order to be able to make a request for the rest of the data
        val prismicRef = apiService.getPrismicRef(buildConfigField.getUrlPrismic())
        if (prismicRef is ResultWrapper.Success) {
            // A percent-encoded query that matches the generic text page document whose uid equals
            // SimConfig.gdprPolicyUid.
            val query = "%5B%5Bat(my._generic_text_page_template.uid%2C%20%22${SimConfig.gdprPolicyUid}%22%29%5D%5D"
            // Uses the first ref only; an empty refs list throws, and loadData catches it.
            val content = apiService.getPrismicAccountPageContent(prismicRef.value.refs.first().ref, query)
            // A successful call with null or empty results is treated as an error.
            if (content is ResultWrapper.Success && !content.value.results.isNullOrEmpty()) {
                onPrismicSuccess(content.value)
            } else {
                onPrismicError()
            }
        } else {
            onPrismicError()
        }
    }

    private fun onPrismicSuccess(response: PrismicAccountPageResponse) {
        if (gdprPolycyItemsList.isNotEmpty()) {
            gdprPolycyItemsList.clear()
        }
        response.results?.let { results ->
            if (results.isNotEmpty()) {
                // Only the first result is used, and its name is parsed before its content, so
                // title items come first in the list.
                results.firstOrNull()?.data?.let { data ->
                    data.name?.let { title ->
                        if (title.isNotEmpty()) {
                            parseContent(title)
                        }
                    }
                    data.content?.let { content ->
                        if (content.isNotEmpty()) {
                            parseContent(content)
                            // After the content items, one more item with an empty builder is
                            // added at the end.
                            gdprPolycyItemsList
                                .add(
                                    PrismicTextPageModel(
                                        R.layout.layout_prismic_text_page_item,
                                        SpannableStringBuilder()
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Headings start new items and paragraphs append to the latest one. For example, HEADING1 "A",
     * PARAGRAPH "b", PARAGRAPH "c", HEADING2 "D" produce two items: "A\nb\nc\n" and "D\n".
     */
    private fun parseContent(content: List<PrismicAccountPageContent>) {
        // parse the content array based on the item type
        content.forEach { item ->
            // create a new list item for every header
            // we will append the text for all paragraphs in between
            when (item.type) {
                ContentType.HEADING1.prismicName, ContentType.HEADING2.prismicName -> {
                    getSpannedString(item)?.let { spannable ->
                        gdprPolycyItemsList.add(
                            PrismicTextPageModel(R.layout.layout_prismic_text_page_item, spannable)
                        )
                    }
                }
                ContentType.PARAGRAPH.prismicName -> {
                    // A paragraph that arrives before any item exists has nothing to append to and
                    // is dropped.
                    if (gdprPolycyItemsList.isNotEmpty()) {
                        getSpannedString(item)?.let { spannable ->
                            gdprPolycyItemsList[gdprPolycyItemsList.size - 1].text.append(spannable)
                        }
                    }
                }
                else ->
                    Timber.d("Unexpected item type: ${item.type}")
            }
        }
    }

    /**
     * Returns null when the item has no text, so that heading or paragraph is skipped. Otherwise a
     * trailing newline is added, so even empty text gives "\n".
     */
    private fun getSpannedString(item: PrismicAccountPageContent): SpannableStringBuilder? =
        item.text?.let {
            val itemText: String = it.ifEmpty { "" }
            // use a new line here to create a blank line between paragraphs
            return PrismicSpanUtils.getSpannedString("$itemText\n", item.spans) { webLink ->
                onWebLinkClicked(webLink)
            }
        }

    fun onBackPressed() {
        // The back action only publishes a close event; the event's receiver handles the
        // navigation itself.
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun onPrismicError() {
        publish(SnackbarEvent(stringResources.get(R.string.contact_us_error_message)))
    }

    private fun onWebLinkClicked(url: String) {
        // A URL that starts with the mailto prefix becomes OPEN_EMAIL; every other URL becomes
        // UNKNOWN_URL. Both events carry the full URL.
        if (url.startsWith(mailtoPrefix, true)) {
            publish(NavigationEvent(Navigation.OPEN_EMAIL, url))
        } else {
            publish(NavigationEvent(Navigation.UNKNOWN_URL, url))
        }
    }
}
