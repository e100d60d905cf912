/*
 * Exposes the global actions declared on the lobby graph for navigation from the maintenance
 * screen. Each factory forwards to NavLobbyDirections with the same arguments. The private
 * constructor leaves the companion as the only entry point.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.maintenance

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

public class MaintenanceFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
