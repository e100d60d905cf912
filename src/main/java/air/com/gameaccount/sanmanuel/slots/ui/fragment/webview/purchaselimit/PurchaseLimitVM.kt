/*
 * Supplies the purchase-limit page address to a web view and gates closing the screen on that page
 * having loaded. When the lifecycle owner is created, the loading state is set to Loading and the
 * address is built. On the staging branch it is published at once as a PAGE pair. On the other
 * branch it is published as a LEGACY pair, but only after the cookie service runs its callback for
 * the base URL. onPageFinished moves the state to Normal, and only then does back publish a CLOSE
 * event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit

import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService

class PurchaseLimitVM(
    private val urlDataService: UrlDataService,
    private val cookieService: CookieService,
    private val buildConfigField: BuildConfigField
) : BaseViewModel(), WebVMContract {

    /**
     * Observers get the load type together with the address. Both branches join the base URL and
     * the configured path with no separator added.
     */
    val url: MutableLiveData<Pair<WebViewUrlType, String>> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        loadPurchaseLimitUrl()
    }

    /**
     * Any finished page sets Normal, which also unblocks onBackPressed. The result comes from the
     * base contract.
     */
    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        loadingState.value = Normal
        return super.onPageFinished(view, url)
    }

    fun onBackPressed() {
        // While the state is Loading, back presses are dropped rather than queued.
        if (loadingState.value == Normal) publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun loadPurchaseLimitUrl() {
        loadingState.value = Loading
        if (SimConfig.isStagingConfigEnabled()) {
            url.value = Pair(
                WebViewUrlType.PAGE,
                urlDataService.getBaseUrl() + buildConfigField.urlPurchaseLimit
            )
        } else {
            // The address is assigned only inside this callback, so observers see nothing until
            // the cookie service invokes it.
            cookieService.removeAllCookiesAndSyncHttpWithManager(urlDataService.getBaseUrl()) {
                url.value = Pair(
                    WebViewUrlType.LEGACY,
                    urlDataService.getBaseUrl() + buildConfigField.urlPurchaseLimit
                )
            }
        }
    }
}
