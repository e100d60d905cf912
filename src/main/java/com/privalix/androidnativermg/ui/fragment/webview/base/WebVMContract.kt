package com.privalix.androidnativermg.ui.fragment.webview.base

import android.graphics.Bitmap
import android.webkit.WebBackForwardList
import android.webkit.WebView

interface WebVMContract {

    /**
     * Called when onPageStarted() is called;
     * returns whether the page may be loaded, true by default
     */
    fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?): Boolean {
        return true
    }


    /**
     * Called when onPageFinished() is called;
     * returns true by default
     */
    fun onPageFinished(view: WebView?, url: String?): Boolean {
        return true
    }

    /**
     * Called when ChromeClient onProgressChanged() is called
     * @param newProgress the new progressing value
     */
    fun onProgressChanged(newProgress: Int) {}


    /**
     * Called when onRenderProcessGone() is called.
     * @param didCrash true / false
     * returns true to indicate the app has handled this event,
     * returns false otherwise
     */
    fun onRenderProcessGone(didCrash: Boolean): Boolean {
        return false
    }

    /**
     * Called when ViewClient onReceivedError() is called
     * @param statusCode, integer value for the error occurred
     */
    fun showWebViewError(statusCode: Int) {}


    /**
     * Returns true if the url is to be intercepted, false by default
     */
    fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean {
        return false
    }

    /**
     * Returns the URL of the entry just before the current one in the back/forward history.
     * Returns "" when the current entry is the first or the list is empty.
     */
    fun getPreviousUrl(webView: WebView): String {
        val webBackForwardList: WebBackForwardList = webView.copyBackForwardList()

        // This check keeps getItemAtIndex from being asked for index -1 on an empty list.
        return if (webBackForwardList.currentIndex > 0) {
            webBackForwardList.getItemAtIndex(webBackForwardList.currentIndex - 1).url
        } else ""

    }



    /**
     * Always returns true once the load has started. The referer header is sent even when it is
     * empty, which happens when there is no previous entry.
     */
    fun addRefererHeaderAndLoad(webView: WebView, url: String): Boolean {

        val referer = getPreviousUrl(webView)

        // Map of the "referer" to add which webView.loadUrl(url) is missing
        val extraHeaders: MutableMap<String, String> = mutableMapOf(
            "referer" to referer
        )
        webView.loadUrl(url, extraHeaders)
        return true
    }
}
