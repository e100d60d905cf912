/*
 * Drives the contact-us web view: onCreate marks loading and emits the page address,
 * onPageFinished returns the state to Normal, and only after that does back close the screen.
 * Navigations whose URL contains the mail link string become an OPEN_EMAIL event instead of going
 * to the contract's default keyword handling.
 */
package com.privalix.modules.sim.presentation.viewmodel.webview

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService

/**
 * The contact form of the casino site; mail links are handed to the screen to open a mail app.
 */
class ContactUsVM(
    stringResources: StringResources,
    @Suppress("UNUSED_PARAMETER") buildConfigField: BuildConfigField,
    private val urlDataService: UrlDataService
) : BaseViewModel(), WebVMContract {

    /**
     * Set in onCreate; the first value says which web view kind to use, the second is the full
     * address.
     */
    val url = MutableLiveData<Pair<WebViewUrlType, String>>()

    private val mailtoString = stringResources.get(R.string.mailto_link)

    override fun onCreate(owner: LifecycleOwner) {
        loadingState.value = Loading
        // PAGE when the staging config is enabled, LEGACY otherwise; the page name is appended to
        // baseUrl with no separator added.
        val type = if (SimConfig.isStagingConfigEnabled) WebViewUrlType.PAGE else WebViewUrlType.LEGACY
        url.value = Pair(type, urlDataService.baseUrl + CONTACT_US_PAGE)
    }

    fun onBackPressed() {
        // While the page still loads (Loading since onCreate), back does nothing.
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    override fun onPageFinished(view: WebView?, url: String?): Boolean {
        loadingState.value = Normal
        return super.onPageFinished(view, url)
    }

    override fun doesUrlContainKeyword(webView: WebView, newUrl: String): Boolean =
        if (newUrl.contains(mailtoString)) {
            publish(NavigationEvent(Navigation.OPEN_EMAIL, newUrl))
            true
        } else {
            super.doesUrlContainKeyword(webView, newUrl)
        }

    private companion object {
        const val CONTACT_US_PAGE = "contact-us.shtml"
    }
}
