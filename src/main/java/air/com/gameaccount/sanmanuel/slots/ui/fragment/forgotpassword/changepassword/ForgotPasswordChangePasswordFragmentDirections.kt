/*
 * Lists the typed navigation actions reachable from the change-password destination. The private
 * constructor means it is used only through its companion functions. One local action, with no
 * arguments, leads to the success screen, and the three global actions delegate to
 * NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.changepassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class ForgotPasswordChangePasswordFragmentDirections private constructor() {
  companion object {

    fun actionForgotPasswordChangePasswordToForgotPasswordChangePasswordSuccessFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_forgotPasswordChangePassword_to_forgotPasswordChangePasswordSuccessFragment)
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided defaults to false when the caller omits it, and is passed on unchanged.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    /**
     * Both the level key and the credits string are forwarded as given, without checks.
     */
    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
        NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
