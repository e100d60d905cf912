/*
 * Drives the real-play game web view. setGameUrl clears cookies and then publishes a launch URL
 * built from the game id. doesUrlContainKeyword checks each new URL and decides whether to pop
 * back, open purchasing or defer to the shared WebVMContract behaviour. The observeWebViewUrl flag
 * lets this check publish at most one navigation event; after it flips, every URL is answered with
 * true without further checks. Back presses close the view in the Normal state and publish an
 * error in the Error state. Most page callbacks forward to the contract defaults.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game

import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import android.graphics.Bitmap
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.view.loading.Error
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.service.CookieService

/**
 * Sim play and real play game WebViewVM
 */
class GameWebViewVM(
    private val dataService: ApplicationDataService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val cookieService: CookieService
) : BaseViewModel(), WebVMContract {

    private companion object {
        @Deprecated("")
        private const val CLOSE_GAME = "ga-closegame"

        @Deprecated("")
        private const val SCRIPT_MAIN_DO = "main.do"
    }

    private val baseUrl: String = dataService.baseUrl

    val url = MutableLiveData<String>()

    /**
     * This flag is cleared after the first pop or purchase navigation, so later URLs cannot
     * publish a second navigation event.
     */
    private var observeWebViewUrl = true

    override fun onResume(owner: LifecycleOwner) {
        accountDetailsRepository.invalidateCachedAccountBalance()
    }

    fun setGameUrl(id: Int) {
        cookieService.removeAllCookiesAndSyncHttpWithManager(dataService.baseUrl) {
            // For id 42 this gives the base URL followed by
            // "42/popWhiteLabelGame.do?launch=real&gameModeId=REAL_PLAY&cdn=1". It is assigned
            // inside the cookie callback, so observers receive it only when that callback runs.
            url.value =
                "$baseUrl$id/popWhiteLabelGame.do?launch=real&gameModeId=REAL_PLAY&cdn=1"
        }
    }

    fun onBackPressed() {
        // Any state other than Normal or Error ignores the press.
        when (loadingState.value) {
            Normal -> {
                publish(NavigationEvent(Navigation.CLOSE))
            }
            is Error -> {
                publish(ErrorEvent(message = ""))
            }
            else -> {}
        }
    }

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        val gameAgain =
            !webView.url.isNullOrEmpty() && webView.url?.contains("popWhiteLabelGame.do") == true && (newUrl == baseUrl)

        return when {
            // URLs containing this keyword are answered with true before the flag is checked, so
            // they never trigger navigation.
            newUrl.contains("airbridge") -> {
                true
            }
            observeWebViewUrl -> {
                when {
                    gameAgain || newUrl.contains(CLOSE_GAME, ignoreCase = true) || newUrl.contains(
                        SCRIPT_MAIN_DO
                    ) -> {
                        observeWebViewUrl = false
                        publish(NavigationEvent(Navigation.POP_BACKSTACK))
                        true
                    }
                    // This is checked only after the close conditions, so a URL that matches both
                    // pops the back stack instead of opening purchases.
                    Utils.shouldOpenInAppPurchasingFragment(newUrl) -> {
                        observeWebViewUrl = false
                        publish(NavigationEvent(Navigation.PURCHASES))
                        true
                    }
                    else -> {
                        super<WebVMContract>.doesUrlContainKeyword(webView, newUrl)
                    }
                }
            }
            else -> {
                true
            }
        }
    }


    override fun onPageFinished(webView: WebView?, url: String?): Boolean {
        return super.onPageFinished(webView, url)
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?): Boolean {
        return super.onPageStarted(view, url, favicon)
    }

    override fun onRenderProcessGone(detail: Boolean): Boolean =
        super.onRenderProcessGone(detail)

    override fun showWebViewError(errorCode: Int) =
        super.showWebViewError(errorCode)

    override fun getPreviousUrl(view: WebView): String =
        super.getPreviousUrl(view)

    override fun onProgressChanged(newProgress: Int) =
        super.onProgressChanged(newProgress)

    /**
     * This returns false without touching the view or the URL, unlike the forwarded callbacks
     * above.
     */
    override fun addRefererHeaderAndLoad(webView: WebView, url: String): Boolean = false
}
