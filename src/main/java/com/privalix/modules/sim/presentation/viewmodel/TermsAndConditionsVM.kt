package com.privalix.modules.sim.presentation.viewmodel

import androidx.annotation.LayoutRes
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
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase.Result
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsScreenContentMapper.TermsScreenContent
import com.privalix.modules.sim.event.AccountPageItemClickedEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.service.PrismicConfig
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.sim.util.SimNetworkState

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Abstract base view model for a terms screen. Subclasses supply the item layout and the legacy
 * loading path. This class handles network state, loading flags, error reporting with a retry
 * snackbar and item expansion.
 */
abstract class TermsAndConditionsVM constructor(
    private val getTermsScreenContent: GetTermsScreenContentUseCase,
    stringResources: StringResources,
    simNetworkMonitor: SimNetworkMonitor
) : BaseViewModel() {

    /**
     * Clicked URLs are compared with this prefix, ignoring case, to tell email links from other
     * links.
     */
    private val mailtoPrefix = stringResources.get(R.string.mailto_link)
    protected val genericErrorMessage: String =
        stringResources.get(R.string.prismic_call_failed_message)
    protected val networkErrorMessage: String =
        stringResources.get(R.string.error_no_internet)
    private val snackbarFailMessage: String =
        stringResources.get(R.string.prismic_call_failed_snackbar_message)
    private val snackbarActionName: String =
        stringResources.get(R.string.loading_view_error_state_btn_retry_txt)

    /**
     * Starts true, so a load triggered before the network flow first emits is attempted rather
     * than rejected.
     */
    val hasInternetConnection = MutableLiveData(true)
    val errorText: MutableLiveData<String> = MutableLiveData("")
    val contentTitle: MutableLiveData<String> = MutableLiveData("")

    /**
     * Set to false after every load attempt, whether it succeeds or fails, and never set back to
     * true in this class.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    val termsItemsList = ObservableArrayList<AccountPageModel>()

    init {
        // Clears any shown error whenever items are inserted, so a successful reload after a
        // failure hides the earlier error text.
        termsItemsList.addOnListChangedCallback(
            object : OnObservableListChangedCallbackImpl<ObservableArrayList<AccountPageModel>>() {
                override fun onItemRangeInserted(
                    list: ObservableArrayList<AccountPageModel>,
                    positionStart: Int,
                    itemCount: Int
                ) {
                    super.onItemRangeInserted(list, positionStart, itemCount)
                    errorText.value = ""
                }
            })

        viewModelScope.launch {
            // Only CONNECTED counts as having internet; any other state makes the next load fail
            // straight away with the network message.
            simNetworkMonitor.networkState.collectLatest { networkState ->
                hasInternetConnection.value = networkState == SimNetworkState.CONNECTED
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A load runs each time onCreate is called, so a new lifecycle owner triggers another
        // load.
        loadData()
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    // Expands the clicked item and collapses the one currently expanded; clicking an expanded item collapses it.
    fun onTermsItemClicked(item: AccountPageModel) {
        publish(AccountPageItemClickedEvent())

        var lastToggled: AccountPageModel? = null
        var nextVisibility = false
        // An open item is looked for only when the clicked item is closed. Because this method
        // keeps at most one item open, stopping at the first open item is enough.
        if (item.isTextVisible != true) {
            for (anItem in termsItemsList) {
                if (anItem?.isTextVisible == true) {
                    lastToggled = anItem
                    break
                }
            }
            lastToggled?.isTextVisible = false
            lastToggled?.notifyChange()
            nextVisibility = true
        }

        // Example: clicking an open item leaves nextVisibility false and closes it. Clicking a
        // closed item closes the open one and opens this one.
        item.isTextVisible = nextVisibility
        item.notifyChange()
    }

    open fun onWebLinkClicked(url: String) {
        if (url.startsWith(mailtoPrefix, true)) {
            publish(NavigationEvent(Navigation.OPEN_EMAIL, url))
        } else {
            publish(NavigationEvent(Navigation.UNKNOWN_URL, url))
        }
    }

    fun isItemDividerVisible(item: AccountPageModel): Boolean {
        // Items are compared with equals, so any item equal to the first item also hides its
        // divider.
        return termsItemsList.isNotEmpty() && item != termsItemsList.first()
    }

    @LayoutRes
    abstract fun getItemLayoutId(): Int

    internal fun loadData() {
        // With no connection, no request is made. The error and the retry snackbar are shown, and
        // the loading flags are left unchanged.
        if (hasInternetConnection.value != true) {
            onError(networkErrorMessage)
            return
        }
        loadingState.value = Loading
        viewModelScope.launch {
            try {
                // The staging flag chooses between the use-case query path and the subclass's
                // legacy path.
                if (SimConfig.isStagingConfigEnabled()) {
                    loadPrismicContent()
                } else {
                    loadLegacyPrismicContent()
                }
            } catch (e: Exception) {
                Timber.e(e)
                onError(genericErrorMessage)
            }
            // Reset after both success and failure, so the loading view is dismissed in either
            // case.
            loadingState.postValue(Normal)
            isLoading.postValue(false)
        }
    }

    protected open suspend fun loadPrismicContent() {
        val query = PrismicConfig.prismicTermsAndConditionQuery

        // The lambda routes links clicked inside the loaded content back to onWebLinkClicked.
        // EmptyError maps to the network message, and the other failures map to the generic
        // message.
        when (val result = getTermsScreenContent.invoke(query) { url -> onWebLinkClicked(url) }) {
            Result.EmptyError -> onError(networkErrorMessage)
            is Result.Error -> onError(genericErrorMessage)
            Result.PrismicReferenceError -> onError(genericErrorMessage)
            is Result.Success -> onTermsAndConditionsLoaded(result.content)
        }
    }

    abstract suspend fun loadLegacyPrismicContent()

    protected open fun onTermsAndConditionsLoaded(content: TermsScreenContent) {
        // Other content types are ignored, which leaves the title and the list unchanged.
        if (content is TermsScreenContent.TitleAndItems) {
            content.title?.let { contentTitle.postValue(it) }
            // The list is replaced rather than appended to, so a retry does not duplicate items.
            // If the new content has no items, the list ends up empty.
            if (termsItemsList.isNotEmpty()) {
                termsItemsList.clear()
            }
            if (content.items.isNotEmpty()) {
                termsItemsList.addAll(content.items)
            }
        }
    }

    protected fun onError(message: String) {
        errorText.postValue(message)
        // The snackbar action reruns loadData, which checks connectivity again before retrying.
        publish(SnackbarEvent(snackbarFailMessage, 0, snackbarActionName) {
            loadData()
        })
    }
}
