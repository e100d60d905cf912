package com.privalix.modules.sim.presentation.viewmodel.webview

import androidx.lifecycle.MutableLiveData
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.core.webview.WebVMContract

/**
 * The view model that the refer page's binding (fragment_refer) names: the page's address and its
 * back button.
 */
class ReferVM : BaseViewModel(), WebVMContract {

    val url = MutableLiveData<String>()

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }
}
