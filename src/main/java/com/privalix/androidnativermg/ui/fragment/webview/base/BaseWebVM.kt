/*
 * Base view model for a WebView screen that picks the URL the page should show, runs login, logout
 * and session checks through the cookie service and API, and reacts to page events. setUrl is the
 * entry point: it checks the server session when cookies exist, starts login, or writes a URL into
 * the url LiveData that the screen observes. A successful login syncs cookies into the WebView,
 * stores the JSESSIONID and marks the user logged in before onPostLoginAction posts the base URL.
 * The flags shouldStopLoadingPage, shouldClearHistory and isLoggedIn are set by navigation methods
 * and read by the page callbacks and URL interception.
 */
package com.privalix.androidnativermg.ui.fragment.webview.base

import android.graphics.Bitmap
import android.webkit.WebView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.response.checksession.Status
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.WebViewNavigation
import com.privalix.androidnativermg.event.WebViewNavigationEvent
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.androidnativermg.session.SessionProvider
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.androidnativermg.view.loading.OnErrorAction
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.CookieService

import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class BaseWebVM(
    protected val cookieService: CookieService,
    private val apiService: ApiService,
    private val dataService: ApplicationDataService
) : BaseViewModel(), KoinComponent, WebVMContract {

    protected val sessionProvider: SessionProvider by inject()

    abstract val baseUrl: String
    abstract val url: MutableLiveData<String>

    /**
     * Maps the error screen's action to a WebView navigation event; actions other than Home, Back
     * and Reload are ignored.
     */
    open val onReloadClicked: (OnErrorAction) -> Unit = {
        when (it) {
            OnErrorAction.Home -> publish(WebViewNavigationEvent(webViewNavigation = WebViewNavigation.BASE_URL))
            OnErrorAction.Back -> publish(WebViewNavigationEvent(webViewNavigation = WebViewNavigation.BACK))
            OnErrorAction.Reload -> publish(WebViewNavigationEvent(webViewNavigation = WebViewNavigation.RELOAD))
            else -> {}
        }
    }

    /**
     * clearHistory is stored before branching, so onPageFinished clears history once the next page
     * loads. For UNKNOWN_URL a null redirect falls back to baseUrl; TERMS_AND_CONDITIONS gives
     * baseUrl + "terms-and-conditions.shtml".
     */
    open fun setUrl(navigation: Navigation, redirectUrl: String? = null, clearHistory: Boolean = false) {
        shouldClearHistory = clearHistory

        when(navigation) {
            Navigation.SET_NAVIGATOR -> {
                // With no cookies there is no session to check, so the base page is loaded
                // directly.
                if (cookieService.hasCookies()) {
                    checkSession()
                } else {
                    navigateToLobby()
                }
            }
            Navigation.LOGIN -> login()
            Navigation.UNKNOWN_URL -> url.value = redirectUrl ?: baseUrl
            Navigation.HISTORY -> onHistoryUrlAction()
            Navigation.TERMS_AND_CONDITIONS -> url.value = baseUrl + "terms-and-conditions.shtml"
            else -> onBaseUrlAction()
        }
    }

    private fun onSetUrlCallback(b: Boolean) {
        navigateToLobby()
    }

    open fun navigateToLobby() {
        url.value = baseUrl
    }

    open fun onHistoryUrlAction() {
        url.value =  baseUrl + "accountHistory.do#/account-history/"
    }

    open fun onBaseUrlAction() {
        url.value = baseUrl
    }

    val deepLink: String get() = dataService.getDeepLink()

    fun storePageBeforeAction(url: String?) {
        dataService.setStoredPageBeforeAction(url)
    }

    fun storeNavigationEventBeforeAction(event: NavigationEvent) {
        dataService.setStoredNavigationEventBeforeAction(event)
    }

    /**
     * Cookie removal completes in a callback, and the sync runs inside it so it happens only after
     * removal. shouldRemoveAllCookies chooses between clearing all cookies and only session
     * cookies. startSession is called right away and does not wait for either callback.
     */
    fun login(shouldRemoveAllCookies: Boolean = false) {
        if (cookieService.hasCookies()) {
            if (shouldRemoveAllCookies) {
                cookieService.removeAllCookies {
                    synchronizeCookiesAfterLogin()
                }
            } else {
                cookieService.removeSessionCookies {
                    synchronizeCookiesAfterLogin()
                }
            }
        } else {
            synchronizeCookiesAfterLogin()
        }
        sessionProvider.startSession()
    }

    /**
     * Copies cookies from the HTTP client into the WebView's cookie manager for baseUrl. Once that
     * completes, it stores the JSESSIONID, login flag and login time, then runs onPostLoginAction,
     * passing justRegistered through.
     */
    open fun synchronizeCookiesAfterLogin(justRegistered: Boolean = false) {
        cookieService.syncCookiesFromHttpClientWithManager(baseUrl) {
            dataService.setJSessionId(cookieService.getJsessionId(baseUrl))
            isLoggedIn = true
            dataService.setTimeUserLoggedIn(System.currentTimeMillis())
            onPostLoginAction(justRegistered)
        }
    }

    /**
     * The API logout call runs first inside the coroutine. The stored page is then cleared, so a
     * later login does not return to it. After session cookies are removed, the WebView either
     * loads baseUrl + "logout.do" or calls the postLogoutAction hook.
     */
    open fun logout(shouldNavigateToLogout: Boolean = false) {
        viewModelScope.launch {
            apiService.logout()
            dataService.setStoredPageBeforeAction(null)
            cookieService.removeSessionCookies {
                isLoggedIn = false
                if (shouldNavigateToLogout) {
                    url.value = baseUrl + "logout.do"
                } else {
                    postLogoutAction()
                }
            }
        }
    }

    /**
     * Shows the loader and pushes the WebView's cookies into the HTTP client before the request,
     * so the check uses the WebView's session. LOGGED_IN stores the user and syncs cookies back.
     * Any other status goes to checkSessionNotLogged. A non-success result loads baseUrl.
     */
    open fun checkSession(justRegistered: Boolean = false) {
        loadingState.value = Loading

        cookieService.syncCookiesFromManagerWithHttpClient(baseUrl)

        viewModelScope.launch {
            val jSessionId = cookieService.getJsessionId(baseUrl)
            when(val response = apiService.getCheckSession(jSessionId)) {
                is ResultWrapper.Success -> {
                    if (response.value.status == Status.LOGGED_IN) {
                        dataService.setUserFromCheckSession(response.value)
                        checkSessionLogged(justRegistered)
                    } else {
                        checkSessionNotLogged()
                    }
                }
                else -> url.value = baseUrl
            }
        }
    }

    protected open fun checkSessionLogged(justRegistered: Boolean) {
        synchronizeCookiesAfterLogin(justRegistered)
    }

    protected open fun checkSessionNotLogged() {
        url.value = baseUrl
    }

    protected open fun postLogoutAction() {
        // OPTIONAL
    }

    protected open fun onPostLoginAction(justRegistered: Boolean = false) {
        // postValue rather than setting value, so this can run from the cookie sync callback on
        // any thread.
        url.postValue(baseUrl)
    }

    /**
     * When true, onPageStarted stops each load and onPageFinished resets it to false.
     */
    var shouldStopLoadingPage: Boolean = false
    /**
     * One-shot flag consumed by onPageFinished.
     */
    var shouldClearHistory: Boolean = false
    /**
     * Gates interception of logout URLs in doesUrlContainKeyword.
     */
    var isLoggedIn: Boolean = false
    val webViewLoadingProgress = MutableLiveData<Int>()

    fun clearDeepLink() {
        dataService.clearDeepLink()
    }

    open fun setLoadingVisibility(visibility: Boolean) {
        loadingState.value = if (visibility) Loading else Normal
    }

    override fun onProgressChanged(newProgress: Int) {
        webViewLoadingProgress.postValue(newProgress)
    }

    /**
     * Returns true when it stops the load. The loader is shown only for URLs containing baseUrl,
     * so external pages load without it.
     */
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?): Boolean {
        return if (shouldStopLoadingPage) {
            view?.stopLoading()
            true
        } else {
            if (url.contains(baseUrl)) setLoadingVisibility(true)
            false
        }
    }

    /**
     * When a stop was requested, the flag is consumed and the loader is left as is; otherwise the
     * loader is hidden.
     */
    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        if (shouldClearHistory) {
            shouldClearHistory = false
            view?.clearHistory()
        }
        return if (shouldStopLoadingPage) {
            shouldStopLoadingPage = false
            true
        } else {
            setLoadingVisibility(false)
            false
        }
    }

    // OVERRIDE WEBVIEW

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        // Branches are plain substring checks, and the first match wins. A URL like
        // ".../logout.do?next=login" therefore takes the login branch. It returns true where this
        // method takes over the URL, and false for duplicate-session pages, tracked URLs, and
        // logout while not logged in.
        return when {
            newUrl.contains("ThreatMetrix") -> {
                handleThreatMetrix()
                true
            }
            newUrl.contains("airbridge") -> {
                handleAirbridge(newUrl)
                true
            }
            newUrl.contains("login") -> {
                if (newUrl.contains("launchId=")) {
                    // Everything after "launchId=" is kept. For "...login?launchId=abc" the stored
                    // page is baseUrl + "abc/popWhiteLabelGame.do?launch=real".
                    val launchId = newUrl.substringAfter("launchId=")
                    storePageBeforeAction("$baseUrl$launchId/popWhiteLabelGame.do?launch=real")
                } else storePageBeforeAction(webView.url)

                nativeLoginAction()
                true
            }
            newUrl.contains("logout") -> {
                // logout(true) later loads "logout.do", which also contains "logout". isLoggedIn
                // is set to false before that URL is set, so this branch then returns false
                // instead of logging out again.
                if (isLoggedIn) {
                    logout(true)
                    true
                } else false
            }
            newUrl.contains("duplicate-session.shtml") -> {
                duplicateSession()
                false
            }
            newUrl.contains("mailto:") -> {
                publish(NavigationEvent(navigation = Navigation.OPEN_EMAIL, data = newUrl))
                true
            }
            newUrl.contains("tel:") -> {
                publish(NavigationEvent(navigation = Navigation.OPEN_PHONE, data = newUrl))
                true
            }
            Utils.isUrlTracked(newUrl) -> {
                urlTracked(newUrl)
                false
            }
            else -> {
                // Every other URL is handed to webViewloadUrl and reported as handled.
                webViewloadUrl(webView, newUrl)
                return true
            }
        }
    }

    open fun handleAirbridge(airbridge: String) {
        // OPTIONAL
    }

    open fun urlTracked(trackedUrl: String) {
        // OPTIONAL
    }

    open fun handleThreatMetrix() {
        // OPTIONAL
    }

    open fun nativeLoginAction() {
        publish(NavigationEvent(navigation = Navigation.LOGIN))
    }

    open fun nonNativeLoginAction() {
        // OPTIONAL
    }

    /**
     * Only clears the login flag, so a later logout URL is no longer intercepted.
     */
    open fun duplicateSession() {
        isLoggedIn = false
    }

    open fun webViewloadUrl(webView: WebView, newUrl: String) {
        // OPTIONAL
    }
}
