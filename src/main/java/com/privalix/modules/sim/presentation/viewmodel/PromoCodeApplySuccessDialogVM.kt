package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel

/**
 * The "promo code applied" dialog; its button hands the player back to the credit store.
 */
class PromoCodeApplySuccessDialogVM : BaseViewModel() {

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }
}
