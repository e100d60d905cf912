package com.privalix.androidnativermg.utils

/**
 * The library's older name for the web file handler.
 */
interface IWebFileHandler : com.privalix.core.webview.IWebFileHandler
