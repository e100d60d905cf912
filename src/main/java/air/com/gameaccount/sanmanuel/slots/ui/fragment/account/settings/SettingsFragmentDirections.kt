/*
 * Supplies NavDirections for leaving the settings screen. The local action to notifications is
 * built directly as an ActionOnlyNavDirections with no arguments, and the global actions are
 * passed on to NavLobbyDirections. The private constructor leaves only the companion functions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments. SettingsFragment hands it to navigateSafe to
     * open the notifications screen.
     */
    fun actionSettingsFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingsFragment_to_notificationsFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
        NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
