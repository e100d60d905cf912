/*
 * Lists the navigation actions available from the message detail screen: one local action plus
 * global lobby actions that forward unchanged to NavLobbyDirections. The private constructor means
 * these actions are reached only through the companion.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

public class MessageDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * This action takes no arguments, so ActionOnlyNavDirections wraps just the action id for
     * moving from the detail screen to the delete dialog.
     */
    public fun actionMessageDetailFragmentToDeleteMessageDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messageDetailFragment_to_deleteMessageDialogFragment)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
