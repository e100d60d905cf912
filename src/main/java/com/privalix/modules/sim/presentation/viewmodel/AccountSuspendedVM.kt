package com.privalix.modules.sim.presentation.viewmodel

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel

/**
 * The suspended-account screen, whose only way on is the live agent.
 */
class AccountSuspendedVM : BaseViewModel() {

    fun onContactLiveAgentClicked() {
        publish(NavigationEvent(Navigation.CONTACT_US))
    }
}
