/*
 * Supplies the About Us address to the web view and tracks its loading state. On lifecycle create
 * it switches to Loading and posts the address, and a finished page switches back to Normal. Links
 * containing the mailto string are published as OPEN_EMAIL events for the fragment. Any other link
 * falls through to the contract's default check.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService

class AboutUsVM(
    stringResources: StringResources,
    private val urlDataService: UrlDataService,
    private val buildConfigField: BuildConfigField,
) : BaseViewModel(), WebVMContract {

    /**
     * Pairs the page type with the full address.
     */
    val url = MutableLiveData<Pair<WebViewUrlType, String>>()
    /**
     * Read once at construction, then matched as a substring against each new link.
     */
    private val mailtoString = stringResources.get(R.string.mailto_link)

    override fun onCreate(owner: LifecycleOwner) {
        loadAboutUsUrl()
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        loadingState.value = Normal
        // Explicitly selects WebVMContract's implementation of onPageFinished for the return
        // value.
        return super<WebVMContract>.onPageFinished(view, url)
    }

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        return when {
            newUrl.contains(mailtoString) -> {
                // Carries the whole link, not just the address part.
                publish(NavigationEvent(Navigation.OPEN_EMAIL, newUrl))
                true
            }

            else -> super.doesUrlContainKeyword(webView, newUrl)
        }
    }

    /**
     * Set the About Us url into URL live data
     */
    private fun loadAboutUsUrl() {
        // Set before the address is posted, so the loading state covers the page load until
        // onPageFinished.
        loadingState.value = Loading
        url.value =
            when {
                // The staging config gets PAGE and any other config gets LEGACY. Both use baseUrl
                // plus urlAboutUs, so only the type differs.
                SimConfig.isStagingConfigEnabled() -> {
                    Pair(WebViewUrlType.PAGE, urlDataService.baseUrl + buildConfigField.urlAboutUs)
                }

                else -> {
                    Pair(
                        WebViewUrlType.LEGACY,
                        urlDataService.baseUrl + buildConfigField.urlAboutUs
                    )
                }
            }
    }

}
