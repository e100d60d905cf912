/*
 * Gives a web view the responsible-gaming address and blocks closing until a page finishes. The
 * lifecycle create callback sets Loading and publishes an UNMODIFIED pair with the address.
 * onPageFinished switches to Normal, and onBackPressed publishes CLOSE only in that state, which
 * the hosting fragment turns into navigate-up.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming

import android.webkit.WebView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.service.UrlDataService

class YaamavaResponsibleGamingVM(
    private val urlDataService: UrlDataService,
    private val buildConfigField: BuildConfigField
) : BaseViewModel(), WebVMContract {

    val url: MutableLiveData<Pair<WebViewUrlType, String>> = MutableLiveData()

    override fun onCreate(owner: LifecycleOwner) {
        loadResponsibleGamingUrl()
    }

    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        loadingState.value = Normal
        return super.onPageFinished(view, url)
    }

    fun onBackPressed() {
        if (loadingState.value == Normal) publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun loadResponsibleGamingUrl() {
        // Loading is set before the address is published, so a page finishing afterwards is what
        // clears it.
        loadingState.value = Loading
        // A configured value starting with "http" is treated as absolute and used as is; that
        // includes one starting with "https". Any other value, for example "/rg", is appended
        // directly to the base URL.
        url.value = Pair(
            WebViewUrlType.UNMODIFIED,
            if (buildConfigField.responsibleGamingUrl.startsWith("http")) buildConfigField.responsibleGamingUrl
            else urlDataService.getBaseUrl() + buildConfigField.responsibleGamingUrl
        )
    }
}
