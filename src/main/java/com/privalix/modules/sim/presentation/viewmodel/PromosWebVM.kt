package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract
import com.privalix.modules.sim.domain.common.WebViewUrlType
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shows a promotion's web page: an address starting with "http" as given, any other one as a page
 * of the casino site under its base URL.
 */
class PromosWebVM : BaseViewModel(), WebVMContract, KoinComponent {

    private val urlDataService: UrlDataService by inject()

    val url = MutableLiveData<Pair<WebViewUrlType, String>>()

    fun setUrl(urlToSet: String) {
        url.value = if (urlToSet.startsWith("http")) {
            Pair(WebViewUrlType.UNMODIFIED, urlToSet)
        } else {
            Pair(WebViewUrlType.PAGE, urlDataService.baseUrl + urlToSet)
        }
    }

    fun onBackPressed() {
        if (loadingState.value == Normal) {
            publish(NavigationEvent(Navigation.CLOSE))
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
