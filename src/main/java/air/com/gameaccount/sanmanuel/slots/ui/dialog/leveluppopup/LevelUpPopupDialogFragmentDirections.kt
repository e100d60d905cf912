/*
 * Builds the navigation actions reachable from the level-up popup as NavDirections objects that a
 * NavController can navigate with. The one local action carries the coins reward as a string
 * argument in a Bundle. The global actions hand off to NavLobbyDirections with their arguments
 * unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leveluppopup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor means callers use only the companion's factory methods.
 */
class LevelUpPopupDialogFragmentDirections private constructor() {
  private data class ActionLevelUpPopupDialogFragmentToConfirmCreditsClaimedDialogFragment(
    val coinsReward: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_levelUpPopupDialogFragment_to_confirmCreditsClaimedDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on every read, and the "coinsReward" key must match the argument
        // name the destination expects.
        result.putString("coinsReward", this.coinsReward)
        return result
      }
  }

  companion object {
    public fun actionLevelUpPopupDialogFragmentToConfirmCreditsClaimedDialogFragment(
      coinsReward: String
    ): NavDirections =
        ActionLevelUpPopupDialogFragmentToConfirmCreditsClaimedDialogFragment(coinsReward)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * When the caller omits permissionsProvided, false is passed on.
     */
    public fun actionGlobalToLocationDialogFragment(
      permissionsProvided: Boolean = false
    ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
