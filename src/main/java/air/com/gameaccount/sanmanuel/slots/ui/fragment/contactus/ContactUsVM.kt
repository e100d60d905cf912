/*
 * Loads the contact-us page content from Prismic and turns it into a list of styled text blocks
 * for the screen. Loading starts in onCreate: it fetches a Prismic reference first, then the page
 * content for that reference. A missing reference or a failed request publishes an error event
 * instead. Each heading starts a new item, and the paragraphs after it are appended to that item.
 * Links in the text become navigation events, and links with the mailto prefix are kept apart from
 * other links.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.contactus

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageContent
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.account.PrismicAccountPageResponse
import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel
import com.privalix.modules.sim.data.model.promo.ContentType
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import air.com.gameaccount.sanmanuel.slots.utils.PrismicSpanUtils

import android.text.SpannableStringBuilder

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.utils.bindings.OnObservableListChangedCallbackImpl

import kotlinx.coroutines.launch

import timber.log.Timber

class ContactUsVM(
    private val simApiService: SimApiService,
    private val prismicUseCase: PrismicReferenceUseCase,
    stringResources: StringResources
) : BaseViewModel() {

    /**
     * Prefix that marks a link as an email link. onWebLinkClicked matches it case-insensitively.
     */
    private val mailtoPrefix = stringResources.get(R.string.mailto_link)

    /**
     * Working list that parseContent fills before its items are copied into contactUsItemsList. It
     * is cleared once per successful response, not once per parseContent call.
     */
    val tempList = mutableListOf<ContactUsModel>()
    val contactUsItemsList = ObservableArrayList<ContactUsModel>().apply {
        addOnListChangedCallback(object : OnObservableListChangedCallbackImpl<ObservableArrayList<ContactUsModel>>() {})
    }

    init {
        // The state starts as Loading, so the screen shows loading before onCreate starts the
        // fetch.
        loadingState.value = Loading
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        loadData()
    }

    private fun loadData() {
        viewModelScope.launch {
            val prismicRef = prismicUseCase.loadPrismicReference()
            // A null or empty reference counts as a failure, and no content request is made.
            if (prismicRef.isNullOrEmpty()) {
                onPrismicError()
                return@launch
            }

            val result = simApiService.getPrismicContactUsContent(prismicRef)
            if (result is ResultWrapper.Success) {
                onPrismicSuccess(result.value)
            } else {
                onPrismicError()
            }
        }
    }

    private fun onPrismicSuccess(pageResponse: PrismicAccountPageResponse) {
       // Only the first result is used. If results are null or empty, the list stays as it was,
       // but loading still ends.
       pageResponse.results?.takeIf { it.isNotEmpty() }?.get(0)?.data?.run {
            tempList.clear()
            // name is parsed before content and tempList carries over between the two calls. For
            // example, if name holds heading A and content holds paragraph P and then heading B,
            // the first call publishes [A] and the second publishes [A+P, B].
            name?.takeIf { it.isNotEmpty() }?.let {
                parseContent(it)
            }
            content?.takeIf { it.isNotEmpty() }?.let {
                parseContent(it)
            }
        }
        loadingState.postValue(Normal)
    }

    private fun parseContent(items: List<PrismicAccountPageContent>) {
        for (item in items) {
            when (item.type) {
                ContentType.HEADING1.prismicName -> {
                    getSpannedString(item)?.let {
                        tempList.add(ContactUsModel(R.layout.layout_contact_us_item, it))
                    }
                }
                ContentType.PARAGRAPH.prismicName -> {
                    // A paragraph that comes before any heading has no item to join and is
                    // dropped.
                    if (tempList.isNotEmpty()) {
                        getSpannedString(item)?.let {
                            tempList[tempList.lastIndex].text.append(it)
                        }
                    }
                }
                else -> {
                    Timber.d("Unexpected item type: ${item.type}")
                }
            }
        }
        // The visible list is replaced only when something was parsed. Otherwise the earlier items
        // stay.
        if (tempList.isNotEmpty()) {
            if (contactUsItemsList.isNotEmpty()) {
                contactUsItemsList.clear()
            }
            contactUsItemsList.addAll(tempList)
        }

        loadingState.postValue(Normal)
    }

    private fun getSpannedString(item: PrismicAccountPageContent): SpannableStringBuilder? {
        // The trailing newline keeps each appended paragraph on its own line. Items with null text
        // produce nothing.
        val text = item.text?.run { "$this\n" } ?: return null
        val spans = item.spans
        // Links inside the spans report clicks through onWebLinkClicked.
        return PrismicSpanUtils.getSpannedString(text, spans) { onWebLinkClicked(it) }
    }

    fun onBackClicked() {
        // The fragment handles this event by navigating up.
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun onPrismicError() {
        publish(ErrorEvent(message = ErrorEventType.ERROR_LOAD_CONTACT_US_CONTENT))
        // Loading ends on the error path too, so the screen does not stay in its loading state.
        loadingState.postValue(Normal)
    }

    private fun onWebLinkClicked(url: String) {
        if (url.startsWith(mailtoPrefix, ignoreCase = true)) {
            publish(NavigationEvent(Navigation.OPEN_EMAIL, url))
        } else {
            publish(NavigationEvent(Navigation.UNKNOWN_URL, url))
        }
    }
}
