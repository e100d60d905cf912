package com.privalix.modules.sim.presentation.viewmodel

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
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.service.UrlDataService

/**
 * The fortune wheel page of the casino site. Back, or the page sending the player back to the
 * site's start, asks to close once; the screen answers with setClosing(false) when the player stays.
 */
class FortuneWheelVM(
    private val urlDataService: UrlDataService,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val fortuneWheelInvalidateCachedNextSpinTimeUseCase: FortuneWheelInvalidateCachedNextSpinTimeUseCase,
    cookieService: CookieService,
) : BaseViewModel(), WebVMContract {

    private companion object {
        private const val FORTUNE_WHEEL_PATH = "promo/wheel"
        private const val CLOSE_GAME = "ga-closegame"
        private const val SCRIPT_MAIN_DO = "main.do"
    }

    val url = MutableLiveData<Pair<WebViewUrlType, String>>()

    private var isClosing = false

    init {
        loadingState.value = Loading
        // The page opens with the session of the app's HTTP client.
        cookieService.removeAllCookiesAndSyncHttpWithManager(urlDataService.baseUrl) {
            url.value = Pair(WebViewUrlType.PAGE, urlDataService.baseUrl + FORTUNE_WHEEL_PATH)
        }
    }

    /** A spin changes the balance and the next spin time: both are read again after the page. */
    override fun onResume(owner: LifecycleOwner) {
        invalidateBalanceUseCase()
        fortuneWheelInvalidateCachedNextSpinTimeUseCase()
    }

    fun setClosing(closing: Boolean) {
        isClosing = closing
    }

    fun onBackClicked() {
        if (loadingState.value == Normal) {
            close()
        }
    }

    private fun close() {
        if (!isClosing) {
            isClosing = true
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        val shouldGoBackToReferrerUrl = !webView.url.isNullOrEmpty() && (newUrl == urlDataService.baseUrl)
        return if (shouldGoBackToReferrerUrl || newUrl.contains(CLOSE_GAME, ignoreCase = true) ||
            newUrl.contains(SCRIPT_MAIN_DO)
        ) {
            close()
            true
        } else {
            super.doesUrlContainKeyword(webView, newUrl)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        loadingState.postValue(Normal)
        return super.onPageFinished(view, url)
    }
}
