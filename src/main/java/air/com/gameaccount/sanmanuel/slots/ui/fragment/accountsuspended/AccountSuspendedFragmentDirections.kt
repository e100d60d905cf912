/*
 * Supplies the NavDirections this screen navigates with: one argument-free local action, plus
 * global actions that forward to NavLobbyDirections and pass their arguments on unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.accountsuspended

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor means no instance is made, so every builder is called on the companion.
 */
class AccountSuspendedFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingFragmentToLiveAgentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingFragment_to_liveAgentFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * Callers that omit the flag pass false.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false) =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(
      newLevelKey: Int,
      creditsAmount: String
    ) =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
                      newLevelKey, creditsAmount)
  }
}
