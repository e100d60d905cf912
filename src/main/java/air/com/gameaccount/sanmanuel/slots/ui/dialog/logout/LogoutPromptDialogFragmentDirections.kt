/*
 * Builds the NavDirections for this dialog. The three global actions delegate to
 * NavLobbyDirections. The two local actions wrap action ids in ActionOnlyNavDirections, which
 * carry no arguments.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.logout

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor leaves the companion functions as the only way to build these
 * directions.
 */
class LogoutPromptDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * permissionsProvided is false when callers omit it.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)

        /**
         * The action id must exist in the navigation graph, or navigating with it fails at
         * runtime.
         */
        fun actionLogoutPromptDialogFragmentToLoginFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_logoutPromptDialogFragment_to_loginFragment)

        fun actionLogoutPromptDialogFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_logoutPromptDialogFragment_to_welcomeFragment)
    }
}
