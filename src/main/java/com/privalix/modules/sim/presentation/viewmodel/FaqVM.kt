/*
 * Base view model for an FAQ screen that loads content when its lifecycle owner is created and
 * fills a bound list. A collector started at construction keeps hasInternetConnection in step with
 * the network monitor, and loadData checks that flag before any request. A config flag chooses
 * between the use-case path and a legacy path that subclasses supply. Any failure sets errorText
 * and publishes a snackbar whose retry action calls loadData again, while inserting items into
 * faqList clears errorText. Clicking an item toggles its text, and opening one closes the first
 * item already open.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.common.bindings.OnObservableListChangedCallbackImpl
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.account.AccountPageModel
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.FaqScreenContentMapper.FaqScreenContent
import com.privalix.modules.sim.event.AccountPageItemClickedEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.sim.util.SimNetworkState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class FaqVM(
    stringResources: StringResources,
    private val simNetworkMonitor: SimNetworkMonitor,
    private val getFaqScreenContent: GetFaqScreenContentUseCase
) : BaseViewModel() {
    /**
     * The same prefix builds the support link and routes clicks: any URL starting with it,
     * ignoring case, opens email.
     */
    private val mailtoPrefix = stringResources.get(R.string.mailto_link)
    private val supportMailto = "$mailtoPrefix${stringResources.get(R.string.support_email)}"
    protected val genericErrorMessage = stringResources.get(R.string.prismic_call_failed_message)
    protected val networkErrorMessage = stringResources.get(R.string.error_no_internet)
    private val snackbarFailMessage = stringResources.get(R.string.prismic_call_failed_snackbar_message)
    private val snackbarActionName = stringResources.get(R.string.loading_view_error_state_btn_retry_txt)

    /**
     * Starts true, so a loadData call before the monitor's first emission goes ahead with the
     * fetch.
     */
    val hasInternetConnection = MutableLiveData(true)
    val errorText = MutableLiveData("")
    val contentTitle = MutableLiveData("")
    val isLoading = MutableLiveData(true)

    /**
     * Every insertion, including the addAll in onFaqLoaded, clears errorText, so an old error
     * disappears once content arrives.
     */
    val faqList = ObservableArrayList<AccountPageModel>().apply {
        addOnListChangedCallback(
            object : OnObservableListChangedCallbackImpl<ObservableArrayList<AccountPageModel>>() {
                override fun onItemRangeInserted(
                    list: ObservableArrayList<AccountPageModel>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    super.onItemRangeInserted(list, positionStart, itemCount)
                    errorText.value = ""
                }
            }
        )
    }

    init {
        // collectLatest runs in viewModelScope, so the flag stops updating when the view model is
        // cleared.
        viewModelScope.launch {
            simNetworkMonitor.networkState.collectLatest { networkState ->
                hasInternetConnection.value = networkState == SimNetworkState.CONNECTED
            }
        }
    }

    abstract val itemLayoutId: Int

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadData()
    }

    open fun onWebLinkClicked(url: String) {
        if (url.startsWith(mailtoPrefix, ignoreCase = true)) {
            publish(NavigationEvent(Navigation.OPEN_EMAIL, url))
        } else {
            publish(NavigationEvent(Navigation.UNKNOWN_URL, url))
        }
    }

    fun onBackClicked() = publish(NavigationEvent(Navigation.CLOSE))

    fun onEmailClicked() = onWebLinkClicked(supportMailto)

    /**
     * Hides the divider for the first item only, so the list does not start with a divider.
     */
    fun isItemDividerVisible(item: AccountPageModel) = faqList.isNotEmpty() && item != faqList.first()

    fun onFaqItemClicked(item: AccountPageModel) {
        publish(AccountPageItemClickedEvent())
        // isTextVisible is nullable, and null counts as collapsed.
        val isVisible = item.isTextVisible == true
        // Only when opening an item is the first open item collapsed and redrawn. Closing an item
        // just flips that item.
        if (!isVisible) {
            faqList.firstOrNull { it.isTextVisible == true }?.run {
                isTextVisible = false
                notifyChange()
            }
        }
        item.isTextVisible = !isVisible
        item.notifyChange()
    }

    internal fun loadData() {
        // When offline, no request is made and no Loading state is set. The error and the retry
        // snackbar appear at once.
        if (hasInternetConnection.value != true) {
            onError(networkErrorMessage)
            return
        }
        loadingState.value = Loading
        viewModelScope.launch {
            try {
                // Exceptions from either path become the generic error. The reset below runs after
                // the catch, so isLoading turns false on both success and failure.
                if (SimConfig.isStagingConfigEnabled()) loadPrismicContent() else loadLegacyPrismicContent()
            } catch (exception: Exception) {
                Timber.e(exception)
                onError(genericErrorMessage)
            }
            loadingState.postValue(Normal)
            isLoading.postValue(false)
        }
    }

    abstract suspend fun loadLegacyPrismicContent()

    protected open suspend fun loadPrismicContent() {
        // Passing onWebLinkClicked makes links inside the loaded content route the same way as the
        // email button.
        when (val result = getFaqScreenContent.invoke(PrismicConfig.prismicHelpAndFAQQuery, this::onWebLinkClicked)) {
            // An empty result is shown with the no-internet message, and every other failure is
            // shown with the generic message.
            GetFaqScreenContentUseCase.Result.EmptyError -> onError(networkErrorMessage)
            is GetFaqScreenContentUseCase.Result.Error -> onError(genericErrorMessage)
            GetFaqScreenContentUseCase.Result.PrismicReferenceError -> onError(genericErrorMessage)
            is GetFaqScreenContentUseCase.Result.Success -> onFaqLoaded(result.content)
        }
    }

    protected open fun onFaqLoaded(content: FaqScreenContent) {
        // The list is cleared first so a retry replaces content rather than appending. Content
        // that is not TitleAndItems leaves the list empty and the title unchanged.
        if (faqList.isNotEmpty()) faqList.clear()
        (content as? FaqScreenContent.TitleAndItems)?.run {
            title?.let { contentTitle.postValue(it) }
            if (!items.isNullOrEmpty()) faqList.addAll(items)
        }
    }

    protected fun onError(message: String) {
        errorText.postValue(message)
        // The retry runs loadData, which checks connectivity again before fetching.
        publish(SnackbarEvent(snackbarFailMessage, 0, snackbarActionName) { loadData() })
    }
}
