/*
 * Base for fragments built on the shared web layout: once the view exists it subscribes to
 * navigation, error and WebView navigation events and hands each to an overridable method. App
 * navigation handles back, email and phone here and ignores other values. WebView navigation
 * drives the WebView's history and reload directly, but sends base URL requests to the view model.
 * Subclasses supply the view model type and can override showError.
 */
package com.privalix.androidnativermg.ui.fragment.webview.base

import android.os.Bundle
import android.view.View
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentWebBinding
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.WebViewNavigation
import com.privalix.androidnativermg.event.WebViewNavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.androidnativermg.extensions.navigateUp
import com.privalix.androidnativermg.ui.fragment.BaseFragment
import com.privalix.androidnativermg.utils.Utils

abstract class BaseWebFragment<VM : BaseWebVM> : BaseFragment<FragmentWebBinding, VM>() {

    override val layoutId: Int = R.layout.fragment_web

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The keyboard is hidden before every app navigation.
        subscribe(NavigationEvent::class) {
            binding.root.hideKeyboard()
            navigate(it.navigation, it.data)
        }
        subscribe(ErrorEvent::class) {
            showError(it.title, it.message)
        }
        subscribe(WebViewNavigationEvent::class) {
            webViewNavigate(it.webViewNavigation)
        }
    }

    open fun navigate(navigation: Navigation, data: String?) {
        // Navigation values other than these three do nothing unless a subclass overrides this
        // method.
        when (navigation) {
            Navigation.BACK -> navigateUp()
            // Email and phone open only while the fragment has an activity and data is non-null;
            // otherwise the event is dropped.
            Navigation.OPEN_EMAIL ->  activity?.let { if(data != null) Utils.openEmail(it, data) }
            Navigation.OPEN_PHONE ->  activity?.let { if(data != null) Utils.openPhone(it, data) }
            else -> { }
        }
    }

    /**
     * Does nothing by default, so errors are not shown unless a subclass overrides it.
     */
    open fun showError(title: String?, message: String) { }

    open fun webViewNavigate(it: WebViewNavigation) {
        // WebView navigation values other than these three are ignored.
        when (it) {
            WebViewNavigation.BACK -> binding.webView.goBack()
            WebViewNavigation.RELOAD -> binding.webView.reload()
            // Base URL is delegated to the view model, which loads it again, rather than handled
            // by the WebView directly.
            WebViewNavigation.BASE_URL -> viewModel.setUrl(Navigation.BASE_URL)
            else -> { }
        }
    }
}
