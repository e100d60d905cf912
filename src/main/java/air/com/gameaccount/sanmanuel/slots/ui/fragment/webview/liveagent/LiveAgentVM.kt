/*
 * Exposes the contact-us page address for a web view screen, built by appending the page name to
 * the service's base URL. It publishes a close event on back press.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.liveagent

import androidx.lifecycle.MutableLiveData

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Normal

class LiveAgentVM(dataService: ApplicationDataService) : BaseViewModel(), WebVMContract {
    val url: MutableLiveData<String> = MutableLiveData(dataService.baseUrl.plus("contact-us.shtml"))

    /**
     * Back presses are ignored while the loading state is anything other than Normal.
     */
    fun onBackPressed() {
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }
}
