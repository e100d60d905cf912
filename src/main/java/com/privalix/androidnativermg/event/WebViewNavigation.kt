/*
 * The kinds of WebView move carried by a WebViewNavigationEvent.
 */
package com.privalix.androidnativermg.event

enum class WebViewNavigation {
        BACK,
        RELOAD,
        BASE_URL
    }
