/*
 * Supplies NavDirections for the global actions reachable from the notifications screen by passing
 * each call on to NavLobbyDirections. The private constructor leaves the companion functions as
 * the only way in.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account.settings

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * If permissionsProvided is omitted, false is passed on.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
        NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
