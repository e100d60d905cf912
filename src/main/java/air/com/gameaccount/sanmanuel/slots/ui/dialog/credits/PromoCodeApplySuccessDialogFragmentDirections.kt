/*
 * Exposes three navigation actions for the promo-code success dialog through a companion object on
 * a class that cannot be instantiated. Each action forwards to the matching global action in
 * NavLobbyDirections, and the location action defaults permissionsProvided to false when the
 * caller omits it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class PromoCodeApplySuccessDialogFragmentDirections private constructor() {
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
