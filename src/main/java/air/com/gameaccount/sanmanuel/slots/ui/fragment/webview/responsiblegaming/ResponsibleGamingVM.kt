/*
 * Supplies the address of a responsible-gaming web page and handles leaving that screen. The
 * address is resolved once, at construction, and posted to url. Both back handlers publish CLOSE,
 * but the system back press does so only when loading is Normal.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming

import air.com.gameaccount.sanmanuel.slots.service.YaamavaService
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Normal

class ResponsibleGamingVM(
    dataService: ApplicationDataService,
    yaamavaService: YaamavaService,
) : BaseViewModel(), WebVMContract {

    val url = MutableLiveData<String>()

    init {
        // A value starting with "http" is used as is; a relative one such as "/rg" becomes the
        // base URL followed by "/rg".
        url.value = if (yaamavaService.responsibleGamingUrl.startsWith("http")) {
            yaamavaService.responsibleGamingUrl
        } else {
            dataService.getBaseUrl() + yaamavaService.responsibleGamingUrl
        }
    }

    fun onBackPressed() {
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
