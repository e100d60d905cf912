package com.privalix.androidnativermg.ui.fragment.webview.webnavigator.game

import android.webkit.URLUtil
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.deeplinking.DeepLinkNavigator
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.view.loading.OnErrorAction
import com.privalix.modules.network.service.CookieService

/**
 * View Model used in the
 * [com.privalix.androidnativermg.ui.fragment.webview.webnavigator.BaseWebNavigatorFragment]
 *
 * Handles url navigation as well as game launches and [Navigation] events
 */
abstract class BaseGameLauncherVM(
    cookieService: CookieService,
    open val apiService: ApiService,
    val dataService: ApplicationDataService,
) : BaseWebVM(cookieService, apiService, dataService) {
    
    // flag used to disallow game launches and url navigations (not allowed)
    // while the user is playing a game on whitelabel
    val isUserCurrentlyPlaying = MutableLiveData(false)
    
    // checks if the new url contains one of the handled keywords
    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        return when {
            
            // Handle Whitelabel Game Launch: the new page is stored and gameLaunch decides whether it is loaded.
            webView.url?.isNotEmpty() == true && !webView.url.orEmpty().contains("popWhiteLabelGame.do") && newUrl.contains("popWhiteLabelGame.do") -> {
                // The URL must be stored before gameLaunch, because checkIfUserIsPlayingAndAllow
                // reads and consumes it.
                storePageBeforeAction(newUrl)
                gameLaunch()
                // Returning true reports the URL as handled here.
                true
            }
            
            // Links outside the base URL domain open in a custom tab (PayPal deposits stay in the WebView), unless the user is playing a game
            URLUtil.isValidUrl(newUrl) && !Utils.isLinkFromDomain(newUrl, baseUrl) -> {
                // While a game is running, external links are not opened and the default handling
                // applies.
                if (isUserCurrentlyPlaying.value == false) {
                    // PayPal deposit links stay in the same WebView. Other external links are
                    // published to open in a custom tab.
                    if (Utils.isUrlPayPalDeposit(newUrl)) webView.loadUrl(newUrl)
                    else publish(NavigationEvent(Navigation.CUSTOM_TAB, newUrl))
                    true
                } else super.doesUrlContainKeyword(webView, newUrl)
            }
            
            // This steps will just ensure that we close the game and reset the lobby and just open the base URL
            (webView.url.orEmpty().contains("popWhiteLabelGame.do") && newUrl == baseUrl) || newUrl.contains(
                "ga-closegame",
                ignoreCase = true
            ) || newUrl.contains("main.do") -> closeGame()
            else -> {
                super.doesUrlContainKeyword(webView, newUrl)
            }
        }
    }
    
    /**
     * Performs a Launch to the white label (to launch a game).
     */
    open fun gameLaunch() {
        checkIfUserIsPlayingAndAllow()
    }
    
    /**
     * Loads the page stored before the action, if there is one and the user is not
     * currently playing a white label, and marks the user as playing.
     */
    open fun checkIfUserIsPlayingAndAllow() {
        dataService.storedPageBeforeAction?.let { url ->
            if (url.isEmpty()) return
            
            // If the user is already playing, the stored page is left in place and nothing loads.
            if (isUserCurrentlyPlaying.value == false) {
                // The page is cleared before posting, so it loads only once. postValue delivers it
                // asynchronously on the main thread.
                dataService.storedPageBeforeAction = null
                isUserCurrentlyPlaying.value = true
                this.url.postValue(url)
            }
        }
    }
    
    override fun onPostLoginAction(justRegistered: Boolean) {
        dataService.storedPageBeforeAction.let {
            // Missing, logged-out or session-check pages fall back to the default post-login
            // action. A game page goes through gameLaunch, and any other page is loaded directly.
            if (it.isNullOrEmpty() || it.contains("logged-out") || it.contains("check-session")) {
                super.onPostLoginAction(justRegistered)
            } else if (it.contains("popWhiteLabelGame.do")) {
                gameLaunch()
            } else {
                this.url.postValue(it)
            }
        }
        
        // The stored event is published once and then cleared.
        dataService.storedNavigationEventBeforeAction?.let {
            publish(it)
            dataService.storedNavigationEventBeforeAction = null
        }
    }
    
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The deep link is cleared after use so the next resume does not open it again.
        if (!deepLink.isNullOrEmpty()) {
            setUrl(Navigation.DEEP_LINK, deepLink)
            clearDeepLink()
        }
    }
    
    /**
     * Resets the :isUserCurrentlyPlaying logic and :closes the game URL, moving the user back to the base URL.
     * Will be reset to false when the user closes the ga-closegame
     *
     * @return Boolean - have closed the game
     */
    fun closeGame(): Boolean {
        // The flag is reset first so that later game launches and external links are allowed
        // again.
        isUserCurrentlyPlaying.value = false
        onReloadClicked(OnErrorAction.Home)
        return true
    }
    
    /**
     * HTTP error statuses are not shown by this class.
     */
    override fun showWebViewError(statusCode: Int) {
        // To overwrite
    }
    
    override fun setUrl(
        navigation: Navigation,
        redirectUrl: String?,
        clearHistory: Boolean
    ) {
        when (navigation) {
            Navigation.DEEP_LINK -> {
                // A null result from the deep link resolver publishes nothing. Login state counts
                // as true whenever a user is present.
                DeepLinkNavigator.determineDeepLinkPageToOpen(
                    viewModel = this,
                    environmentUrl = dataService.baseUrl,
                    redirectUrl = redirectUrl,
                    isUserLoggedIn = dataService.user != null
                )?.let { event ->
                    publish(event)
                }
            }
            else -> super.setUrl(navigation, redirectUrl, clearHistory)
        }
    }
    
    override fun duplicateSession() {
        // The user is no longer considered to be playing
        isUserCurrentlyPlaying.value = false
        super.duplicateSession()
    }
    
    companion object {
        const val ERROR_HOST_LOOKUP_MINUS_2 = -2
        const val ERROR_TIMEOUT_MINUS_8 = -8
        
        const val ERROR_INTERNAL_SERVER_ERROR_500 = 500
        const val ERROR_SERVICE_UNAVAILABLE_503 = 503
    }
}
