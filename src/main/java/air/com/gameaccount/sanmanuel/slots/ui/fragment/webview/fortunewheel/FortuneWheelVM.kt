/*
 * Drives the fortune wheel web view. setUrl clears cookies and then publishes the full wheel URL
 * through url, and each new URL is checked to decide whether to close. The loading state starts as
 * Loading and becomes Normal only when a page finishes, and that state gates the back button. Each
 * resume marks the cached account balance and the next-spin time as invalid.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.fortunewheel

import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.service.CookieService

/**
 * Fortune Wheel WebViewVM
 */
class FortuneWheelVM(
    private val dataService: ApplicationDataService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val promoDetailsRepository: PromoDetailsRepository,
    private val cookieService: CookieService
) : BaseViewModel(), WebVMContract {

    private companion object {
        @Deprecated("")
        private const val CLOSE_GAME = "ga-closegame"

        @Deprecated("")
        private const val SCRIPT_MAIN_DO = "main.do"
    }

    val url = MutableLiveData<String>()

    init {
        loadingState.value = Loading
    }

    override fun onResume(owner: LifecycleOwner) {
        accountDetailsRepository.invalidateCachedAccountBalance()
        promoDetailsRepository.invalidateCachedFortuneWheelNextSpinTime()
    }

    fun setUrl(fortuneWheelUrl: String?) {
        fortuneWheelUrl?.let { wheelUrl ->
            cookieService.removeAllCookiesAndSyncHttpWithManager(dataService.baseUrl) {
                // Everything up to and including the first slash is dropped, so "/wheel/spin"
                // becomes the base URL plus "wheel/spin". A path with no slash is appended whole.
                url.value = dataService.baseUrl + wheelUrl.substringAfter("/")
            }
        }
    }

    fun onBackClicked() {
        // Back is ignored until the first page has finished loading.
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        // This is true only when the view already shows a page and the new URL equals the base URL
        // exactly.
        val shouldGoBackToReferrerUrl = !webView.url.isNullOrEmpty() && (newUrl == dataService.baseUrl)

        // The close keyword matches in any case, but the script keyword matches only in exact
        // case. Any match publishes CLOSE and returns true; otherwise the shared contract decides.
        return if (shouldGoBackToReferrerUrl || newUrl.contains(
                CLOSE_GAME,
                ignoreCase = true
            ) || newUrl.contains(SCRIPT_MAIN_DO)
        ) {
            publish(NavigationEvent(Navigation.CLOSE))
            true
        } else {
            super<WebVMContract>.doesUrlContainKeyword(webView, newUrl)
        }
    }

    override fun onPageFinished(webView: WebView?, url: String?): Boolean {
        // postValue lets this callback update the state from a thread other than the main thread.
        loadingState.postValue(Normal)
        return super<WebVMContract>.onPageFinished(webView, url)
    }
}
