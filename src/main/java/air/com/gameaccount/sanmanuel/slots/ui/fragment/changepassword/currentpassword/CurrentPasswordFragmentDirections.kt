/*
 * Builds the navigation targets reachable from the current-password screen. One is a local action
 * to the update-password screen, and the rest are wrappers that forward to the lobby graph's
 * global actions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.currentpassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor means callers use only the companion functions.
 */
class CurrentPasswordFragmentDirections private constructor() {
  companion object {
    fun actionCurrentPasswordFragmentToUpdatePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_currentPasswordFragment_to_updatePasswordFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided is false when omitted and passes unchanged to the global action.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    /**
     * Both level-up arguments are forwarded unchanged to the lobby graph's action.
     */
    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
