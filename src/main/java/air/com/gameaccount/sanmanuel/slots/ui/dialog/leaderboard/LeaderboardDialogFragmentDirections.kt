/*
 * Builds the NavDirections that lead away from the leaderboard dialog. One local action opens the
 * upgrade-account screen and carries the destination id to pop back to. The global actions only
 * delegate to NavLobbyDirections. The private constructor leaves the companion functions as the
 * sole entry point.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class LeaderboardDialogFragmentDirections private constructor() {
  /**
   * A data class, so two instances with the same id are equal.
   */
  private data class ActionLeaderboardRankingDialogFragmentToUpgradeAccountFragment(
    public val popBackStackDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_leaderboardRankingDialogFragment_to_upgradeAccountFragment

    /**
     * A new Bundle is built on each read of arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The fragment passes the leaderboard screen's id here.
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  companion object {
    public fun actionLeaderboardRankingDialogFragmentToUpgradeAccountFragment(
      popBackStackDestinationId: Int
    ): NavDirections =
        ActionLeaderboardRankingDialogFragmentToUpgradeAccountFragment(popBackStackDestinationId)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided defaults to false when the caller omits it.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
