/*
 * Lists the navigation actions available from this dialog; each is a global action passed straight
 * through to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

/**
 * The private constructor means it is used only through its companion functions.
 */
class RewardCardInfoDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided defaults to false when the caller leaves it out.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
