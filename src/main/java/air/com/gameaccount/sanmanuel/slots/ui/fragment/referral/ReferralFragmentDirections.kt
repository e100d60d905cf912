/*
 * Supplies the navigation directions for leaving the referral screen. Three factories return
 * ActionOnlyNavDirections with referral-specific action ids and no arguments. The other three
 * forward to NavLobbyDirections for global actions and pass their arguments through unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.referral

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class ReferralFragmentDirections private constructor() {
  public companion object {
    public fun actionReferralFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralFragment_to_welcomeFragment)

    /**
     * This local maintenance action uses the referral-specific id, while
     * actionGlobalToMaintenanceFragment takes its action from NavLobbyDirections. The factory a
     * caller picks decides which action definition is followed.
     */
    public fun actionReferralFragmentToMaintenanceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralFragment_to_maintenanceFragment)

    public fun actionReferralFragmentToAccountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralFragment_to_accountFragment)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * When permissionsProvided is omitted, false is forwarded.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    /**
     * creditsAmount is forwarded as a String without parsing, so any formatting is left to the
     * receiving screen.
     */
    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
