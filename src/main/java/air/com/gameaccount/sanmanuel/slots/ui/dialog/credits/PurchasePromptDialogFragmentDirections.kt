/*
 * Offers three global navigation actions from this dialog. Each one forwards its arguments
 * unchanged to NavLobbyDirections, and the private constructor leaves only the companion functions
 * to call.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class PurchasePromptDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * When omitted, permissionsProvided is false.
     */
    fun actionGlobalToLocationDialogFragment(
      permissionsProvided: Boolean = false
    ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(
      newLevelKey: Int,
      creditsAmount: String
    ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
