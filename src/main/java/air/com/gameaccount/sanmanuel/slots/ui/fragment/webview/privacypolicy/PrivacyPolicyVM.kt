/*
 * Supplies the privacy policy address to the web view and tracks whether the page is still
 * loading. onCreate sets the state to Loading and publishes the address. onPageFinished sets the
 * state back to Normal. A system back press publishes CLOSE only after that point, while the
 * on-screen back button closes at any time.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy

import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService

class PrivacyPolicyVM(private val urlDataService: UrlDataService) : BaseViewModel(), WebVMContract {
    /**
     * Holds the URL type together with the full address, and is set each time onCreate runs.
     */
    val url = MutableLiveData<Pair<WebViewUrlType, String>>()

    override fun onCreate(owner: LifecycleOwner) {
        loadPrivacyPolicyUrl()
    }


    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        loadingState.value = Normal
        return super.onPageFinished(view, url)
    }

    fun onBackPressed() {
        // While the state is still Loading, the system back press is dropped, so the screen stays
        // open until the page finishes.
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun loadPrivacyPolicyUrl() {
        loadingState.value = Loading
        // Example: a configured value that starts with "http" (which also covers "https") is used
        // as is. A relative path such as "/privacy" is appended to baseUrl.
        url.value = Pair(
            WebViewUrlType.UNMODIFIED,
            if (SimConfig.privacyPolicyUrl.startsWith("http"))
                SimConfig.privacyPolicyUrl
            else
                "${urlDataService.baseUrl}${SimConfig.privacyPolicyUrl}"
        )
    }
}
