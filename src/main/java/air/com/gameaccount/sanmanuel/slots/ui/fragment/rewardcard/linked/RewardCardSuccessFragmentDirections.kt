/*
 * Offers three global lobby-graph actions from this screen by delegating to NavLobbyDirections.
 * Callers here can build those NavDirections without using that class directly.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.linked

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

/**
 * The private constructor leaves only the companion functions callable.
 */
class RewardCardSuccessFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided defaults to false when the caller omits it.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections
        = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
