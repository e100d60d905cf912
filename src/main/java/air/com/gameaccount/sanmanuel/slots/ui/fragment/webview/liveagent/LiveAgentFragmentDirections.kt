/*
 * Exposes global navigation actions for the live-agent screen by forwarding each call to
 * NavLobbyDirections. The private constructor leaves the companion functions as the only way to
 * use it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.liveagent

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class LiveAgentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * Callers that omit the flag pass false.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
