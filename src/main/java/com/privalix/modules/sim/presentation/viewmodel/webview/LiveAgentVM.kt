/*
 * Holds the live agent page address and closes the screen on back once loading is Normal.
 */
package com.privalix.modules.sim.presentation.viewmodel.webview

import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.service.UrlDataService

/**
 * The live agent chat: the contact page of the casino site.
 */
class LiveAgentVM(
    urlDataService: UrlDataService,
    @Suppress("UNUSED_PARAMETER") buildConfigField: BuildConfigField
) : BaseViewModel(), WebVMContract {

    /**
     * Fixed at construction from baseUrl plus the same page name ContactUsVM uses, as a plain
     * string with no WebViewUrlType; this class never changes it.
     */
    val url: MutableLiveData<String> = MutableLiveData(urlDataService.baseUrl + LIVE_AGENT_PAGE)

    fun onBackPressed() {
        // This class never sets loadingState itself.
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    private companion object {
        const val LIVE_AGENT_PAGE = "contact-us.shtml"
    }
}
