/*
 * Loads the loyalty card contact entries into an observable list for the dialog and turns clicks
 * into navigation events. When the lifecycle reaches onCreate, the use case runs in viewModelScope
 * with a link callback. Links starting with the mailto string resource become OPEN_EMAIL events,
 * and all others become UNKNOWN_URL. Both buttons publish CLOSE, which the fragment answers by
 * dismissing.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard

import air.com.gameaccount.sanmanuel.slots.model.contactus.ContactUsModel
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.common.bindings.OnObservableListChangedCallbackImpl
import kotlinx.coroutines.launch

class RewardCardInfoVM(
    stringResources: StringResources,
    private val getLoyaltyCardMoreInfo: GetLoyaltyCardMoreInfoUseCase
) : BaseViewModel() {

    private val mailtoPrefix = stringResources.get(R.string.mailto_link)

    val contactUsItemsList = ObservableArrayList<ContactUsModel>().apply {
        addOnListChangedCallback(object : OnObservableListChangedCallbackImpl<ObservableArrayList<ContactUsModel>>() {})
    }

    override fun onCreate(owner: LifecycleOwner) {
        loadData()
    }

    private fun loadData() {
        // Clearing first keeps a repeated onCreate from duplicating entries; if the use case does
        // not succeed, the list stays empty.
        if (contactUsItemsList.isNotEmpty()) {
            contactUsItemsList.clear()
        }
        viewModelScope.launch {
            // The lambda routes any URL the use case passes to it through onWebLinkClicked.
            val result = getLoyaltyCardMoreInfo { onWebLinkClicked(it) }
            if (result is GetLoyaltyCardMoreInfoUseCase.Result.Success) {
                contactUsItemsList.addAll(result.content)
            }
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun onWebLinkClicked(url: String) {
        // The prefix match ignores letter case, so a link that differs only in capitalisation
        // still opens the e-mail app.
        if (url.startsWith(mailtoPrefix, ignoreCase = true)) {
            publish(NavigationEvent(Navigation.OPEN_EMAIL, url))
        } else {
            publish(NavigationEvent(Navigation.UNKNOWN_URL, url))
        }
    }

    fun onOkClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
