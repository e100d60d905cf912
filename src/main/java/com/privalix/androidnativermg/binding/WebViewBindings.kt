package com.privalix.androidnativermg.binding

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract

/**
 * Hands the web view's page events to the view model, which stops a page itself when it must; a
 * url the view model intercepts is not loaded by the web view.
 */
@BindingAdapter("webViewClient")
fun setWebViewClient(webView: WebView, contract: WebVMContract?) {
    contract ?: return
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
    webView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            contract.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            contract.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            contract.doesUrlContainKeyword(view, request.url.toString())

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
            if (request.isForMainFrame) contract.showWebViewError(error.errorCode)
        }

        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean =
            contract.onRenderProcessGone(detail.didCrash())
    }
}

/**
 * Loads [url] unless the web view already shows it.
 */
@BindingAdapter("url")
fun navigate(webView: WebView, url: String?) {
    if (url != null && url != webView.url) webView.loadUrl(url)
}
