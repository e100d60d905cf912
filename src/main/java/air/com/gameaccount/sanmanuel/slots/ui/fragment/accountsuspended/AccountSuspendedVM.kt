/*
 * Screen logic for a suspended account: each button handler only publishes a navigation event,
 * either closing the screen or opening contact-us.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.accountsuspended

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel

class AccountSuspendedVM : BaseViewModel() {

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onContactLiveAgentClicked() {
        publish(NavigationEvent(Navigation.CONTACT_US))
    }
}
