/*
 * Makes the web view model contract from another package importable here.
 */
package com.privalix.core.webview

typealias WebVMContract = com.privalix.androidnativermg.ui.fragment.webview.base.WebVMContract
