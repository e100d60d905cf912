/*
 * Supplies the URL for the account-history web view and decides when the screen may close.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.history

import androidx.lifecycle.MutableLiveData

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.service.UrlDataService

class HistoryVM(
    private val urlDataService: UrlDataService,
    cookieService: CookieService,
    private val buildConfigField: BuildConfigField
) : BaseViewModel(), WebVMContract {

    /**
     * Stays unset until the cookie-removal callback in init runs. It then holds urlAccountHistory
     * appended directly to baseUrl, with no separator added.
     */
    val url = MutableLiveData<String>()

    init {
        // Cookies for the base URL are cleared first, so the page URL is published only after the
        // removal finishes.
        cookieService.removeAllCookiesAndSyncHttpWithManager(urlDataService.baseUrl) {
            url.value = urlDataService.baseUrl + buildConfigField.urlAccountHistory
        }
    }

    fun onBackPressed() {
        // A back press in any other loading state is dropped, while onBackClicked below closes
        // unconditionally.
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
