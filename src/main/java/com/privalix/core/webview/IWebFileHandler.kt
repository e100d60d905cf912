package com.privalix.core.webview

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

/**
 * Lets a web page's file input pick a file through the hosting activity: the chooser intent goes
 * to [openIntent], and the page's callback is kept through [valueCallback] until the pick returns.
 */
interface IWebFileHandler {
    fun openIntent(intent: Intent)

    fun valueCallback(valueCallback: ValueCallback<Array<Uri>>?)
}
