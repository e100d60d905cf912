/*
 * Gives this dialog its own names for the global lobby actions to the maintenance, location and
 * level-up destinations, each forwarding its arguments unchanged to NavLobbyDirections. The
 * private constructor leaves the companion functions as the only entry points. permissionsProvided
 * is false when omitted.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class AcceptTermsAndConditionsDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    fun actionGlobalToLocationDialogFragment(
      permissionsProvided: Boolean = false
    ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(
        permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(
      newLevelKey: Int,
      creditsAmount: String
    ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
