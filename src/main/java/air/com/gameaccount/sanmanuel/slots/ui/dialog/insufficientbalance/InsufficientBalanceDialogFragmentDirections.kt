/*
 * Supplies navigation targets from the insufficient-balance dialog through a companion object,
 * since the constructor is private. The credits action is a local action with no arguments. The
 * other actions hand off to the matching NavLobbyDirections global actions and pass their
 * arguments unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.insufficientbalance

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class InsufficientBalanceDialogFragmentDirections private constructor() {
  companion object {
    fun actionInsufficientBalanceDialogFragmentToCreditsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_insufficientBalanceDialogFragment_to_creditsFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * Leaving out the argument sends false as permissionsProvided.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
