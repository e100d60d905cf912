/*
 * Builds the NavDirections this screen may navigate with. The three local actions wrap a fixed
 * action id and pass no arguments. The three global actions delegate to NavLobbyDirections, so
 * their ids and arguments come from there. The class is never instantiated; every call goes
 * through the companion object.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

public class UpgradeAccountFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionUpgradeAccountFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upgradeAccountFragment_to_welcomeFragment)

    @CheckResult
    public fun actionUpgradeAccountFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upgradeAccountFragment_to_termsAndConditionsFragment)

    @CheckResult
    public fun actionUpgradeAccountFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_upgradeAccountFragment_to_privacyPolicyFragment)

    @CheckResult
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * Calling without an argument passes permissionsProvided as false.
     */
    @CheckResult
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    @CheckResult
    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
