/*
 * Loads a game launcher page in a web view and watches where the page navigates. setGameParameters
 * clears cookies for the base URL and only then emits the address, onResume invalidates the
 * balance, and doesUrlContainKeyword turns an exit navigation into POP_BACKSTACK.
 * observeWebViewUrl is the latch those checks share.
 */
package com.privalix.modules.sim.presentation.viewmodel.webview

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Error
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.service.UrlDataService

/**
 * A game of the casino site in a web view, opened with the player's session cookies. The page
 * closing the game (or going back to the site's start) asks the screen to leave once; the balance
 * is fetched anew whenever the screen comes back.
 */
open class GameWebViewVM(
    private val urlDataService: UrlDataService,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    @Suppress("UNUSED_PARAMETER") buildConfigField: BuildConfigField,
    private val cookieService: CookieService,
) : BaseViewModel(), WebVMContract {

    private companion object {
        private const val CLOSE_GAME = "ga-closegame"
        private const val SCRIPT_MAIN_DO = "main.do"
        private const val GAME_LAUNCHER = "popWhiteLabelGame.do"
    }

    val url = MutableLiveData<Pair<WebViewUrlType, String>>()
    val thumbUrl = MutableLiveData<String>()
    val isAnimationVisible = MutableLiveData(true)

    /**
     * Cleared after the first close or purchases redirect, so only one navigation is published.
     */
    protected var observeWebViewUrl = true

    override fun onResume(owner: LifecycleOwner) {
        invalidateBalanceUseCase()
    }

    @Suppress("UNUSED_PARAMETER")
    fun setGameParameters(gameId: Int, gameTypeId: Int, isNewLauncherEnabled: Boolean, gameName: String?) {
        val baseUrl = urlDataService.baseUrl
        // url is set only inside the callback, after the cookies are removed and synced; gameId 42
        // gives baseUrl, then 42/, then the launcher with its fixed real-play query.
        cookieService.removeAllCookiesAndSyncHttpWithManager(baseUrl) {
            url.value = Pair(
                if (isNewLauncherEnabled) WebViewUrlType.PAGE else WebViewUrlType.LEGACY,
                "$baseUrl$gameId/$GAME_LAUNCHER?launch=real&gameModeId=REAL_PLAY&cdn=1"
            )
        }
    }

    fun onBackPressed() {
        when (loadingState.value) {
            Normal -> publish(NavigationEvent(Navigation.CLOSE))
            is Error -> publish(ErrorEvent(message = ""))
            else -> {}
        }
    }

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        // True only when the current page is the launcher and the new URL equals baseUrl exactly;
        // a baseUrl with any extra path does not match.
        val gameAgain = webView.url?.contains(GAME_LAUNCHER) == true && newUrl == urlDataService.baseUrl
        return when {
            // Once latched, every later URL answers true with no event.
            !observeWebViewUrl -> true
            // The close marker is matched ignoring case; main.do is matched case-sensitively.
            gameAgain || newUrl.contains(CLOSE_GAME, ignoreCase = true) || newUrl.contains(SCRIPT_MAIN_DO) -> {
                observeWebViewUrl = false
                publish(NavigationEvent(Navigation.POP_BACKSTACK))
                true
            }
            else -> super.doesUrlContainKeyword(webView, newUrl)
        }
    }
}
