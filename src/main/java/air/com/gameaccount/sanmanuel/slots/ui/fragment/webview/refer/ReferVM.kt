/*
 * Drives the refer web view and reacts to the pages it navigates to. The first refer address is
 * set in the cookie service callback started from init. doesUrlContainKeyword checks three page
 * names in a fixed order. The refer page is reloaded from the base URL. The terms page publishes
 * an event that the fragment turns into the native terms screen. The personalise success page
 * clears the cached balance and player details before returning to the refer page.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.refer

import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository

import android.webkit.WebView

import androidx.lifecycle.MutableLiveData

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.service.CookieService

class ReferVM(
    private val dataService: ApplicationDataService,
    private val accountDetailsRepository: AccountDetailsRepository,
    cookieService: CookieService
) : BaseViewModel(), WebVMContract {

    /**
     * Built on each call from the current base URL.
     */
    private fun getReferUrl(): String = dataService.baseUrl.plus(REFER_URL_APPEND)

    val url = MutableLiveData<String>()

    init {
        cookieService.removeAllCookiesAndSyncHttpWithManager(dataService.baseUrl) {
            url.value = getReferUrl()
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
     * Order matters here. A URL that contains both refer.do and terms-and-conditions.shtml matches
     * the first branch, so it reloads the refer page instead of opening terms. Each matched branch
     * returns true, and unmatched URLs fall back to the contract's default.
     */
    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        return when {
            newUrl.contains(REFER_URL_APPEND) -> {
                url.value = dataService.baseUrl.plus(REFER_URL_APPEND)
                true
            }
            newUrl.contains(TNC_CHECK) -> {
                publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
                true
            }
            // Both cached values are invalidated before url moves back to the refer page.
            newUrl.contains(PERSONALISED_URL) -> {
                accountDetailsRepository.invalidateCachedAccountBalance()
                accountDetailsRepository.invalidateCachedPlayerDetails()

                url.value = getReferUrl()
                true
            }
            else -> super.doesUrlContainKeyword(webView, newUrl)
        }
    }

    companion object {
        private const val REFER_URL_APPEND = "refer.do"
        private const val PERSONALISED_URL = "submit-personalize-account-success.shtml"
        private const val TNC_CHECK = "terms-and-conditions.shtml"
    }
}
