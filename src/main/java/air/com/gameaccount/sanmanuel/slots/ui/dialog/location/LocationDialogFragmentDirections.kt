/*
 * Offers the navigation actions that can start from the location dialog, and each one delegates to
 * the matching global action in NavLobbyDirections. The private constructor leaves the companion
 * functions as the only entry points.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.location

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class LocationDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * The default of false matches the default in LocationDialogFragmentArgs.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections =
        NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
