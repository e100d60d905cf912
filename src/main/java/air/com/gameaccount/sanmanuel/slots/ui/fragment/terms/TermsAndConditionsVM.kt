/*
 * Loads a terms page from a content API and exposes it as a title plus an expandable list of
 * sections. onCreate calls loadData, which checks the connection flag, fetches a reference from
 * the use case and then requests the page. On success the first result's title is posted and its
 * content blocks are folded into AccountPageModel items that replace termsItemsList. Every failure
 * path goes through onError, which shows a message and a snackbar whose retry action calls
 * loadData again. Item clicks toggle expansion, and links inside the text are routed by whether
 * they start with the mail link prefix.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.terms

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageResponse
import com.privalix.modules.sim.event.AccountPageItemClickedEvent
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.data.model.promo.ContentType
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.utils.bindings.OnObservableListChangedCallbackImpl
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import timber.log.Timber

class TermsAndConditionsVM(
    private val apiService: SimApiService,
    private val prismicReferenceUseCase: PrismicReferenceUseCase,
    stringResources: StringResources
) : BaseViewModel() {
    /**
     * Matched case-insensitively in onWebLinkClicked to tell email links from other URLs.
     */
    private val mailtoPrefix = stringResources[R.string.mailto_link]
    private val genericErrorMessage = stringResources[R.string.prismic_call_failed_message]
    private val networkErrorMessage = stringResources[R.string.error_no_internet]
    private val snackbarFailMessage =
        stringResources[R.string.prismic_call_failed_snackbar_message]
    private val snackbarActionName = stringResources[R.string.loading_view_error_state_btn_retry_txt]

    /**
     * Starts true, and loadData refuses to send a request while it is false or null.
     */
    val hasInternetConnection = MutableLiveData(true)
    val errorText = MutableLiveData("")
    val contentTitle = MutableLiveData("")
    /**
     * Any insertion, such as the addAll in parseContent, clears errorText so that a stale error
     * disappears once content arrives.
     */
    val termsItemsList = ObservableArrayList<AccountPageModel>().apply {
        addOnListChangedCallback(object :
            OnObservableListChangedCallbackImpl<ObservableArrayList<AccountPageModel>>() {
            override fun onItemRangeInserted(
                list: ObservableArrayList<AccountPageModel>,
                positionStart: Int,
                itemCount: Int
            ) {
                super.onItemRangeInserted(list, positionStart, itemCount)
                errorText.value = ""
            }
        })
    }

    /**
     * Each onCreate of the owner starts a fresh request.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadData()
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    /**
     * If the clicked item is collapsed, the first expanded item is collapsed before the clicked
     * one is flipped. For example, with A open, clicking B closes A and opens B, and clicking B
     * again closes only B. A null isTextVisible counts as collapsed.
     */
    fun onTermsItemClicked(item: AccountPageModel) {
        publish(AccountPageItemClickedEvent())
        val isTextVisible = item.isTextVisible == true
        if (!isTextVisible) {
            termsItemsList.firstOrNull { it.isTextVisible == true }?.apply {
                this.isTextVisible = false
                notifyChange()
            }
        }
        item.apply {
            this.isTextVisible = !isTextVisible
            notifyChange()
        }
    }

    /**
     * Example: a URL starting with the prefix in any letter case is sent with OPEN_EMAIL, and any
     * other URL is sent unchanged with UNKNOWN_URL.
     */
    private fun onWebLinkClicked(url: String) {
        when {
            url.startsWith(mailtoPrefix, true) -> {
                publish(NavigationEvent(Navigation.OPEN_EMAIL, url))
            }
            else -> {
                publish(NavigationEvent(Navigation.UNKNOWN_URL, url))
            }
        }
    }

    /**
     * Shows a divider above every item except the first in the list.
     */
    fun isItemDividerVisible(item: AccountPageModel): Boolean =
        termsItemsList.isNotEmpty() && item != termsItemsList.first()

    internal fun loadData() {
        // Returns early through onError, so no loading state is set and no request is made.
        if (hasInternetConnection.value != true) {
            return onError(networkErrorMessage)
        }
        loadingState.value = Loading
        viewModelScope.launch {
            // A null reference skips the API call and is reported as a generic error.
            prismicReferenceUseCase.loadPrismicReference()?.let {
                when (val result = apiService.getPrismicAccountPageContent(
                    it,
                    "%5B%5Bat%28my._generic_text_page_template.uid%2C%22terms-and-conditions-in-app%22%29%5D%5D"
                )) {
                    is ResultWrapper.Success -> onPrismicSuccess(result.value)
                    is ResultWrapper.GenericError -> onError(genericErrorMessage)
                    is ResultWrapper.NetworkError -> onError(networkErrorMessage)
                }
            } ?: onError(genericErrorMessage)
            // Reached after both the success path and the error paths, so the loading indicator is
            // reset either way.
            loadingState.postValue(Normal)
        }
    }

    /**
     * Only the first result and the first name fragment are used. A null or empty value at any
     * level leaves the title and the list unchanged, and no error is shown.
     */
    private fun onPrismicSuccess(response: PrismicAccountPageResponse) {
        response.results?.let {
            if (it.isNotEmpty()) {
                it[0].data?.let { data ->
                    data.name?.let { name ->
                        if (name.isNotEmpty()) contentTitle.postValue(name[0].text)
                    }
                    data.content?.let { content ->
                        if (content.isNotEmpty()) parseContent(content)
                    }
                }
            }
        }
    }

    /**
     * The snackbar stays until dismissed, and its action reruns loadData. Items that are already
     * shown are kept.
     */
    private fun onError(message: String?) {
        errorText.postValue(message)
        publish(
            SnackbarEvent(snackbarFailMessage, Snackbar.LENGTH_INDEFINITE, snackbarActionName, ::loadData)
        )
    }

    /**
     * A heading starts a new item, and paragraphs and list items are appended without a separator
     * to the last item's text. Example: [P0, H1, P1, L1, H2] gives H1 (with P1 and L1 appended)
     * and H2. P0 is dropped because no heading precedes it.
     */
    private fun parseContent(content: List<PrismicAccountPageContent>) {
        val contentItems = mutableListOf<AccountPageModel>()
        loop@ for (it in content) {
            when (it.type) {
                ContentType.HEADING2.prismicName -> {
                    // A heading with empty text is skipped, so the blocks after it attach to the
                    // previous heading's item.
                    val title = getSpannedString(it) ?: continue@loop
                    contentItems.add(
                        AccountPageModel(
                            R.layout.item_terms_and_conditions,
                            title
                        )
                    )
                }
                ContentType.LIST_ITEM.prismicName -> {
                    if (contentItems.isNotEmpty()) {
                        val spannedString = getSpannedString(it) ?: continue@loop
                        contentItems[contentItems.lastIndex].text.append(spannedString)
                    }
                }
                ContentType.PARAGRAPH.prismicName -> {
                    if (contentItems.isNotEmpty()) {
                        val spannedString = getSpannedString(it) ?: continue@loop
                        contentItems[contentItems.lastIndex].text.append(spannedString)
                    }
                }
                else -> Timber.d("Unexpected item type: ${it.type}")
            }
        }
        // If parsing produced no items, the current list is kept rather than cleared.
        if (contentItems.isNotEmpty()) {
            if (termsItemsList.isNotEmpty()) termsItemsList.clear()
            termsItemsList.addAll(contentItems)
        }
    }

    /**
     * Returns null for null or empty text, which callers skip. The span callback passes each
     * clicked link URL to onWebLinkClicked.
     */
    private fun getSpannedString(item: PrismicAccountPageContent): SpannableStringBuilder? {
        val result = item.text
        if (result.isNullOrEmpty()) return null
        val formattedText = formatText(result)
        return PrismicSpanUtils.getSpannedString(formattedText, item.spans) {
            onWebLinkClicked(it)
        }
    }

    /**
     * Puts a line break before every ">" in the text.
     */
    private fun formatText(text: String): String = text.replace(">", "\n>")
}
