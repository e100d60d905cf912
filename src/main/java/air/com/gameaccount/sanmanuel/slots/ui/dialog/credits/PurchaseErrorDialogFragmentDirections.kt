/*
 * Builds the navigation actions available from the purchase-error dialog: two local actions, to
 * contact-us and to purchase-limit, and three global actions forwarded to NavLobbyDirections. All
 * of them are reached through the companion, because the constructor is private.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class PurchaseErrorDialogFragmentDirections private constructor() {
  /**
   * This class is private, so callers get it only through the companion factory, typed as
   * NavDirections.
   */
  private data class ActionPurchaseErrorDialogFragmentToPurchaseLimitFragment(
    val source: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_purchaseErrorDialogFragment_to_purchaseLimitFragment

    /**
     * Builds a new Bundle on every access and stores source under the key "source"; the dialog
     * passes "credit" here.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  companion object {
    /**
     * Contact-us takes no arguments, so ActionOnlyNavDirections with only the action id is enough.
     */
    fun actionPurchaseErrorDialogFragmentToContactUsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_purchaseErrorDialogFragment_to_contactUsFragment)

    fun actionPurchaseErrorDialogFragmentToPurchaseLimitFragment(source: String): NavDirections =
        ActionPurchaseErrorDialogFragmentToPurchaseLimitFragment(source)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
