/*
 * Builds the navigation actions available from the password-change success screen. Three global
 * actions forward to NavLobbyDirections, and one local action leads to login.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.changepasswordsucess

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class ForgotPasswordChangePasswordSuccessFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * When callers omit permissionsProvided, false is passed on.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean=false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)

    /**
     * Carries only the action id and no arguments, so the login screen gets no data from this
     * step.
     */
    fun actionForgotPasswordChangePasswordSuccessToLoginFragment(): NavDirections =  ActionOnlyNavDirections(R.id.action_forgotPasswordChangePasswordSuccess_to_loginFragment)
  }
}
