/*
 * Builds the navigation actions used to leave the leaderboard screen. One action carries a
 * RankingResultModel to the ranking dialog, one goes to the welcome screen with no arguments, and
 * the global actions are handed on to NavLobbyDirections. The constructor is private, so callers
 * get these actions only through the companion's factory functions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel
import java.io.Serializable

class LeaderboardFragmentDirections private constructor() {
  private data class ActionLeaderboardFragmentToLeaderboardRankingDialogFragment(
    val rankingResult: RankingResultModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_leaderboardFragment_to_leaderboardRankingDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class each time arguments is read. Parcelable is tried
        // before Serializable, so a model that implements both is stored as Parcelable. Either way
        // it goes under the key "rankingResult", and the receiving destination must read that same
        // key.
        if (Parcelable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
          result.putParcelable("rankingResult", this.rankingResult as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
          result.putSerializable("rankingResult", this.rankingResult as Serializable)
        } else {
          // This exception is thrown when arguments is read, not when the action object is
          // created.
          throw UnsupportedOperationException(RankingResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionLeaderboardFragmentToLeaderboardRankingDialogFragment(rankingResult: RankingResultModel):
        NavDirections = ActionLeaderboardFragmentToLeaderboardRankingDialogFragment(rankingResult)

    fun actionLeaderboardFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_leaderboardFragment_to_welcomeFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided is false when the caller leaves it out.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
