/*
 * Builds the NavDirections used to leave the onboarding screen. The two onboarding actions wrap
 * action ids and take no arguments. The global actions pass their arguments straight to
 * NavLobbyDirections. The private constructor leaves the companion functions as the only way in.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class OnBoardingFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_welcomeFragment)

    fun actionOnBoardingFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_termsAndConditionsFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided is false when the caller leaves it out.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(
        newLevelKey: Int,
        creditsAmount: String
    ): NavDirections =
        NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
