/*
 * Builds the navigation directions the splash screen uses. Local actions wrap the navigation-graph
 * action ids with no arguments. Global actions delegate to the lobby graph's directions, passing
 * their arguments through.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor leaves only the companion functions usable.
 */
class SplashFragmentDirections private constructor() {
    companion object {
        /**
         * Each local action carries no arguments, so only its action id is needed.
         */
        fun actionSplashFragmentToEnvironmentDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_environmentDialogFragment)
        fun actionSplashFragmentToOnBoardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingFragment)
        fun actionSplashFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_welcomeFragment)
        fun actionSplashFragmentToForceUpdateAppFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_forceUpdateAppFragment)
        fun actionSplashFragmentToOptionalUpdateAppFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_optionalUpdateAppFragment)
        /**
         * Global actions are forwarded, so the splash screen can reach them without its own action
         * ids.
         */
        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()
        /**
         * permissionsProvided defaults to false when callers omit it.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)
        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
