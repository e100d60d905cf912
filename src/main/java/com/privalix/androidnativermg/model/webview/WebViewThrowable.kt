/*
 * Reports WebView load failures to Firebase Crashlytics as a non-fatal exception whose message
 * joins the page URL, request URL, failing URL, description and error code, each defaulting to
 * N/A.
 */
package com.privalix.androidnativermg.model.webview

import com.google.firebase.crashlytics.FirebaseCrashlytics

object WebViewThrowable {
    fun sendWebViewErrorReport(
        webViewUrl: String = "N/A",
        requestUrl: String = "N/A",
        failingUrl: String = "N/A",
        description: String = "N/A",
        errorCode: String = "N/A"
    ) {
        FirebaseCrashlytics.getInstance().recordException(
            Throwable("WebViewUrl: $webViewUrl \n RequestUrl: $requestUrl \n FailingUrl: $failingUrl \n Description: $description \n ErrorCode: $errorCode")
        )
    }
}
