package com.privalix.modules.network.service

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Keeps the cookies of the HTTP clients and of the web views (CookieManager) in step, so a
 * session opened by the API is also open in the web pages, and the other way round.
 */
class CookieService(private val cookieJar: HttpClientCookieJar) {

    private val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    fun hasCookies(): Boolean = cookieManager.hasCookies()

    /**
     * The value of the JSESSIONID cookie the web views hold for baseUrl, or an empty string.
     */
    fun getJsessionId(baseUrl: String): String =
        cookieManager.getCookie(baseUrl)
            ?.split(";")
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith("$JSESSIONID=") }
            ?.substringAfter("=")
            .orEmpty()

    fun syncCookiesFromHttpClientWithManager(baseUrl: String, onSynced: () -> Unit = {}) {
        val url = baseUrl.toHttpUrlOrNull()
        if (url != null) {
            cookieJar.loadForRequest(url).forEach { cookieManager.setCookie(baseUrl, it.toString()) }
            cookieManager.flush()
        }
        onSynced()
    }

    fun syncCookiesFromManagerWithHttpClient(baseUrl: String) {
        val url = baseUrl.toHttpUrlOrNull() ?: return
        val cookies = cookieManager.getCookie(baseUrl)
            ?.split(";")
            ?.mapNotNull { Cookie.parse(url, it.trim()) }
            .orEmpty()
        cookieJar.saveFromResponse(url, cookies)
    }

    fun removeAllCookies(onRemoved: () -> Unit) {
        cookieJar.clear()
        cookieManager.removeAllCookies { onRemoved() }
    }

    fun removeSessionCookies(onLogoutSuccess: () -> Unit) {
        cookieManager.removeSessionCookies { onLogoutSuccess() }
    }

    fun removeHttpClientCookies() = cookieJar.clear()

    /**
     * Clears the web views' cookies, then gives them the HTTP clients' current ones.
     */
    fun removeAllCookiesAndSyncHttpWithManager(baseUrl: String, onSynced: () -> Unit) {
        cookieManager.removeAllCookies { syncCookiesFromHttpClientWithManager(baseUrl, onSynced) }
    }

    private companion object {
        const val JSESSIONID = "JSESSIONID"
    }
}
