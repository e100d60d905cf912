/*
 * Offers only the global actions reachable from the email-sent screen, and each passes its
 * arguments unchanged to NavLobbyDirections. This screen defines no local action of its own.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword.emailsent

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class ForgotPasswordEmailSentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * Omitting permissionsProvided passes false.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean=false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
