/*
 * Holds the state and click handling for the free-play info dialog. Two flags are read once from
 * SimService and SessionManager when the view model is built. Each click handler emits a
 * NavigationEvent into navigationEventsFlow, and the view acts on it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import androidx.lifecycle.viewModelScope

import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FreePlayMoreInfoDialogVM(simService: SimService, sessionManager: SessionManager) : BaseViewModel() {
    /**
     * A null link state counts as not linked. The value is a snapshot taken at construction.
     */
    val isLoyaltyCardLinked = MutableStateFlow(simService.isLoyaltyCardLinked.value == true)

    val isGuest: MutableStateFlow<Boolean> = MutableStateFlow(sessionManager.loginType is LoginType.Guest)

    /**
     * Starts as null, meaning no event has happened yet. A StateFlow keeps only the latest event,
     * so a collector that subscribes later still sees the last one.
     */
    val navigationEventsFlow = MutableStateFlow<NavigationEvent?>(null)

    fun onCloseClicked() {
        viewModelScope.launch {
            navigationEventsFlow.emit(NavigationEvent(navigation = Navigation.CLOSE))
        }
    }

    fun onJoinClicked() {
        viewModelScope.launch {
            navigationEventsFlow.emit(NavigationEvent(navigation = Navigation.ADDITIONAL_INFO))
        }
    }

    fun onLinkClicked() {
        viewModelScope.launch {
            navigationEventsFlow.emit(NavigationEvent(navigation = Navigation.ENABLE_REWARD_CARD))
        }
    }
}
