/*
 * Drives a web view that shows the player's messages page. The page address is set only inside the
 * callback passed to the cookie service during construction, so url holds no value until that
 * callback runs. A back press closes the screen only while the loading state is Normal, and the
 * back button always closes it. Links to the read or delete message actions are loaded through
 * url.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.messages

import android.webkit.WebView

import androidx.lifecycle.MutableLiveData

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.service.CookieService

class MessagesVM(
    private val dataService: ApplicationDataService,
    cookieService: CookieService
) : BaseViewModel(), WebVMContract {

    val url = MutableLiveData<String>()

    init {
        cookieService.removeAllCookiesAndSyncHttpWithManager(dataService.baseUrl) {
            url.value = dataService
                .baseUrl.plus("playerMessages.do")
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

    /**
     * A URL containing either message action becomes the new url value and is reported as handled
     * with true. Any other URL falls back to the contract's default.
     */
    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        return when {
            newUrl.contains("playerMessageDelete.do") ||
            newUrl.contains("playerMessageRead.do") -> {
                url.value = newUrl
                true
            }
            else -> super.doesUrlContainKeyword(webView, newUrl)
        }
    }
}
