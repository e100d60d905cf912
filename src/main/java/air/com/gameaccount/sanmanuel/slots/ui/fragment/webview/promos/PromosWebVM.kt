/*
 * Holds the address for a promotions web view, which callers supply through setUrl rather than at
 * construction. A back press publishes a close event only while the loading state is Normal, and
 * the back button always publishes one.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.promos

import androidx.lifecycle.MutableLiveData

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.service.CookieService

class PromosWebVM(
    private val dataService: ApplicationDataService,
    private val cookieService: CookieService
) : BaseViewModel(), WebVMContract {

    val url = MutableLiveData<String>()

    /**
     * url is assigned only in the cookie service callback. A value starting with http is used
     * unchanged, and anything else is appended to the base URL, so promos.shtml becomes the base
     * URL followed by promos.shtml.
     */
    fun setUrl(urlToSet: String) {
        cookieService.removeAllCookiesAndSyncHttpWithManager(dataService.baseUrl) {
            url.value = if (urlToSet.startsWith("http")) urlToSet else dataService
                .baseUrl.plus(urlToSet)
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
