/*
 * Installs a new WebChromeClient each time either bound value changes, closing over the current
 * contract and file handler; progress goes to the contract and file chooser requests go to the
 * handler.
 */
package com.privalix.androidnativermg.binding

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
import com.privalix.core.webview.IWebFileHandler

/**
 * Reports the loading progress to the view model. A page's file input is handed to
 * [webFileHandler]; without one, the page gets no file.
 */
@BindingAdapter(value = ["webChromeClient", "webFileHandler"], requireAll = false)
fun setWebChromeClient(webView: WebView, contract: WebVMContract?, webFileHandler: IWebFileHandler?) {
    webView.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            contract?.onProgressChanged(newProgress)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            webFileHandler ?: return false
            // The callback is handed over first, so the handler already holds it when the chooser
            // intent opens.
            webFileHandler.valueCallback(filePathCallback)
            webFileHandler.openIntent(fileChooserParams.createIntent())
            // Returning true means this side now owns the callback and must invoke it.
            return true
        }
    }
}
