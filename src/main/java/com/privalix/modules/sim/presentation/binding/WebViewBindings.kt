package com.privalix.modules.sim.presentation.binding

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.privalix.core.webview.IWebFileHandler
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.domain.common.WebViewUrlType

@BindingAdapter("webViewClient")
fun setWebViewClient(webView: WebView, contract: WebVMContract?) =
    com.privalix.androidnativermg.binding.setWebViewClient(webView, contract)

@BindingAdapter(value = ["webChromeClient", "webFileHandler"], requireAll = false)
fun setWebChromeClient(webView: WebView, contract: WebVMContract?, webFileHandler: IWebFileHandler?) =
    com.privalix.androidnativermg.binding.setWebChromeClient(webView, contract, webFileHandler)

/**
 * Loads the url of the pair unless the web view already shows it; the view model has already made
 * the address whole for its type.
 */
@BindingAdapter("url")
fun loadUrl(webView: WebView, url: Pair<WebViewUrlType, String>?) = navigate(webView, url?.second)

@BindingAdapter("url")
fun navigate(webView: WebView, url: String?) = com.privalix.androidnativermg.binding.navigate(webView, url)
