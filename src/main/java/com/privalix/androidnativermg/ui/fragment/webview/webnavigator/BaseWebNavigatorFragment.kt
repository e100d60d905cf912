/*
 * Routes navigation events and back presses for a screen that hosts a WebView. navigate acts only
 * while this screen is the current destination: it sends login, base-URL, custom-tab and deep-link
 * requests to their handlers and passes the rest to the parent class. onBackPressed reads the view
 * model's loading state, load progress, WebView history and login state. From these it chooses to
 * reload the base URL, go back, ask before leaving a game or logging out, or finish the activity.
 * Subclasses supply the view model setup and the login navigation.
 */
package com.privalix.androidnativermg.ui.fragment.webview.webnavigator

import android.os.Bundle
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.WebViewNavigation
import com.privalix.androidnativermg.extensions.isCurrentDestination
import com.privalix.core.extensions.showConfirmDialog
import com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebFragment
import com.privalix.androidnativermg.ui.fragment.webview.base.BaseWebVM
import com.privalix.androidnativermg.ui.fragment.webview.webnavigator.game.BaseGameLauncherVM
import com.privalix.androidnativermg.utils.Utils
import com.privalix.androidnativermg.view.loading.CustomThrowable
import com.privalix.androidnativermg.view.loading.Error
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.androidnativermg.view.loading.OnErrorAction

/**
 * Fragment hosting a WebView
 */
abstract class  BaseWebNavigatorFragment <VM : BaseWebVM> : BaseWebFragment<VM>() {
    
    override val isBackPressedCallbackEnabled: Boolean = true
    /**
     * Written only by setUrl below; onBackPressed compares it with UNKNOWN_URL.
     */
    protected var targetDestination: Navigation? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes; initViewModel runs only after
        // the parent's onCreate.
        retainInstance = true
        initViewModel()
    }
    
    override fun navigate(navigation: Navigation, data: String?) {
        // Events that arrive while another destination is shown are dropped.
        if (isCurrentDestination(R.id.webNavigatorFragment)) {
            when (navigation) {
                Navigation.LOGIN -> navigateToLogin()
                Navigation.BASE_URL -> webViewNavigate(WebViewNavigation.BASE_URL)
                Navigation.CUSTOM_TAB -> {
                    // A null URL does nothing.
                    data?.let {
                        // Without a context the tab cannot open, so the loading state becomes an
                        // Error whose action returns Home.
                        if (context != null) {
                            Utils.launchCustomTab(requireContext(), it)
                        } else {
                            viewModel.loadingState.value =
                                Error(
                                    CustomThrowable(
                                        R.string.error_webview_unreachable_page,
                                        R.string.back
                                    ),
                                    OnErrorAction.Home
                                )
                        }
                    }
                }
                Navigation.DEEP_LINK -> openDeepLink(data)
                else -> super.navigate(navigation, data)
            }
        }
    }
    
    abstract fun initViewModel()
    abstract fun navigateToLogin()
    
    protected open fun openDeepLink(data: String?) {
        viewModel.setUrl(Navigation.DEEP_LINK, data)
    }
    
    /**
     * Only records the destination for onBackPressed; unlike viewModel.setUrl, it loads nothing.
     */
    protected fun setUrl(destination: Navigation) {
        targetDestination = destination
    }
    
    override fun onBackPressed() {
        // Loading states that are neither Error nor Normal ignore the back press.
        when {
            viewModel.loadingState.value is Error -> showBackToLobbyDialog()
            viewModel.loadingState.value is Normal -> {
                when {
                    // The page has not finished loading yet
                    viewModel.webViewLoadingProgress.value != 100 -> closeLobbyScreen()
                    // With no page loaded there is nothing to go back to.
                    binding.webView.url == null -> closeLobbyScreen()
                    (viewModel as? BaseGameLauncherVM)?.isUserCurrentlyPlaying?.value == true -> showLeaveGameDialog()
                    binding.webView.url?.let { Utils.isUrlTracked(it) } == true -> webViewNavigate(WebViewNavigation.BASE_URL)
                    // An unknown-URL page with no history that is not the base page returns to the
                    // base URL instead of closing.
                    targetDestination == Navigation.UNKNOWN_URL && !binding.webView.canGoBack() && binding.webView.originalUrl != Utils.buildUri(
                        viewModel.baseUrl
                    ) ->
                        webViewNavigate(WebViewNavigation.BASE_URL)
                    // Logged-out users with history are sent to the base URL rather than back.
                    binding.webView.canGoBack() -> {
                        if (viewModel.isLoggedIn) {
                            webViewNavigate(WebViewNavigation.BACK)
                        } else {
                            webViewNavigate(WebViewNavigation.BASE_URL)
                        }
                    }
                    // At the start of history, a logged-in user is asked to log out; anyone else
                    // finishes the activity.
                    viewModel.isLoggedIn -> showLogoutDialog()
                    else -> closeLobbyScreen()
                }
            }
        }
    }
    
    protected open fun closeLobbyScreen() {
        requireActivity().finish()
    }
    
    protected open fun showLeaveGameDialog() {
        // Confirming reloads with the Home action and does not log the user out.
        showConfirmDialog(
            title = getString(R.string.web_navigator_game_leave_title),
            message = getString(R.string.web_navigator_game_leave_msg),
            onConfirmClickListener = { _, _ ->
                viewModel.onReloadClicked(OnErrorAction.Home)
            }
        )
    }
    
    protected open fun showLogoutDialog() {
        showConfirmDialog(
            title = getString(R.string.web_navigator_logout_title),
            message = getString(R.string.web_navigator_logout_msg),
            onConfirmClickListener = { _, _ ->
                logout()
            }
        )
    }
    
    protected fun showBackToLobbyDialog() {
        // The cancel listener does nothing, so dismissing leaves the current page and error state
        // as they are.
        showConfirmDialog(
            title = getString(R.string.web_navigator_back_title),
            message = getString(R.string.web_navigator_back_msg),
            onConfirmClickListener = { _, _ ->
                webViewNavigate(WebViewNavigation.BASE_URL)
            },
            onCancelClickListener = { _, _ -> }
        )
    }
    
    protected open fun logout() {
        viewModel.logout()
    }
}
