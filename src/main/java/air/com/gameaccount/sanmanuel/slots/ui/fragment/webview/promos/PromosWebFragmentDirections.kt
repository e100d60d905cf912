/*
 * Builds navigation actions for PromosWebFragment. Each function only forwards to the matching
 * global action in NavLobbyDirections, so this screen reaches the maintenance, location and
 * level-up destinations with the same arguments as other screens.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.promos

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class PromosWebFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
