/*
 * Builds navigation directions for the send-link screen: one local action to the email-sent screen
 * and three global actions. The global actions pass their arguments unchanged to
 * NavLobbyDirections. The private constructor means callers use only the companion functions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.sendlink

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class ForgotPasswordSendLinkFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with no argument bundle.
     */
    public fun actionForgotPasswordSendLinkFragmentToForgotPasswordEmailSentFragment(): NavDirections
        =
        ActionOnlyNavDirections(R.id.action_forgotPasswordSendLinkFragment_to_forgotPasswordEmailSentFragment)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * When the caller omits permissionsProvided, false is passed on.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
