/*
 * Builds navigation actions from PurchaseLimitFragment: one local action to the credit screen,
 * plus global actions forwarded to NavLobbyDirections for the maintenance, location and level-up
 * destinations.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class PurchaseLimitFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id and no arguments. PurchaseLimitFragment uses it when its source
     * argument is "credit".
     */
    fun actionPurchaseLimitFragmentToCreditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_purchaseLimitFragment_to_creditFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided defaults to false when callers omit it.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
