/*
 * Builds the NavDirections for leaving the environment dialog. The two local actions wrap a fixed
 * action id in ActionOnlyNavDirections, which carries no arguments. The global actions forward to
 * NavLobbyDirections and pass their arguments along as given.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.environment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class EnvironmentFragmentDirections private constructor() {
    companion object {
        fun actionEnvironmentDialogFragmentToWelcomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_environmentDialogFragment_to_welcomeFragment)

        fun actionEnvironmentDialogFragmentToOnBoardingFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_environmentDialogFragment_to_onBoardingFragment)

        fun actionGlobalToMaintenanceFragment(): NavDirections =
                NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When omitted, permissionsProvided defaults to false, the same default the edit-profile
         * directions use.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
                NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        /**
         * newLevelKey and creditsAmount are forwarded as given. This class adds no arguments of
         * its own.
         */
        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
                NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
