package com.privalix.androidnativermg.event

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * Event that tells the WebView how to navigate.
 */

class WebViewNavigationEvent(val webViewNavigation: WebViewNavigation) : LiveEvent()
