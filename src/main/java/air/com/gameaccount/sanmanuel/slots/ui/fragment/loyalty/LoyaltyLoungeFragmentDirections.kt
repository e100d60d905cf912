/*
 * Builds the navigation requests that leave the loyalty lounge screen. Each request pairs an
 * action resource id with an argument Bundle. The outer class and every action class are private,
 * so callers can get these objects only from the companion's factory functions. Actions with
 * arguments use a private data class. Actions without arguments use ActionOnlyNavDirections, and
 * the global actions are handed on to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor means no instance of this class is made; only the companion functions
 * are used.
 */
class LoyaltyLoungeFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal field values are equal. A null gameThumbUrl is stored
   * in the Bundle as a null string entry.
   */
  private data class ActionLoyaltyLoungeFragmentToGameWebViewFragment(
    val gameId: Int = 0,
    val gameTypeId: Int = 0,
    val isNewLauncherEnabled: Boolean = false,
    val gameName: String = "",
    val gameThumbUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyLoungeFragment_to_gameWebViewFragment

    /**
     * The getter builds a new Bundle on every read, so editing a Bundle it returned does not
     * change later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("game_id", this.gameId)
        result.putInt("game_type_id", this.gameTypeId)
        result.putBoolean("is_new_launcher_enabled", this.isNewLauncherEnabled)
        // This key is camelCase while the other keys here are snake_case. The receiving side must
        // read these exact strings.
        result.putString("gameName", this.gameName)
        result.putString("game_thumb_url", this.gameThumbUrl)
        return result
      }
  }

  /**
   * This has the same argument shape as the upgrade-account action below. Only actionId tells them
   * apart.
   */
  private data class ActionLoyaltyLoungeFragmentToRewardCardFragment(
    val popBackStackDestinationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyLoungeFragment_to_rewardCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  private data class ActionLoyaltyLoungeFragmentToUpgradeAccountFragment(
    val popBackStackDestinationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyLoungeFragment_to_upgradeAccountFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  private data class ActionLoyaltyLoungeFragmentToRewardCardInfoDialogFragment(
    val isFromAccount: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyLoungeFragment_to_reward_card_info_dialog_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromAccount", this.isFromAccount)
        return result
      }
  }

  /**
   * The balance is carried as an Int under the key currentPlayerBalance.
   */
  private data class ActionLoyaltyLoungeFragmentToInsufficientBalanceDialogFragment(
    val currentPlayerBalance: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_loyaltyLoungeFragment_to_insufficientBalanceDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("currentPlayerBalance", this.currentPlayerBalance)
        return result
      }
  }

  companion object {
    /**
     * The defaults repeat those of the data class. For example, passing only gameId = 5 gives
     * game_id=5, game_type_id=0, is_new_launcher_enabled=false, gameName="" and
     * game_thumb_url=null.
     */
    fun actionLoyaltyLoungeFragmentToGameWebViewFragment(
      gameId: Int = 0,
      gameTypeId: Int = 0,
      isNewLauncherEnabled: Boolean = false,
      gameName: String = "",
      gameThumbUrl: String? = null
    ): NavDirections = ActionLoyaltyLoungeFragmentToGameWebViewFragment(gameId, gameTypeId,
        isNewLauncherEnabled, gameName, gameThumbUrl)

    fun actionLoyaltyLoungeFragmentToRewardCardFragment(popBackStackDestinationId: Int):
        NavDirections = ActionLoyaltyLoungeFragmentToRewardCardFragment(popBackStackDestinationId)

    fun actionLoyaltyLoungeFragmentToUpgradeAccountFragment(popBackStackDestinationId: Int):
        NavDirections = ActionLoyaltyLoungeFragmentToUpgradeAccountFragment(popBackStackDestinationId)

    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
     */
    fun actionLoyaltyLoungeFragmentToCreditsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyLoungeFragment_to_creditsFragment)

    fun actionLoyaltyLoungeFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loyaltyLoungeFragment_to_welcomeFragment)

    fun actionLoyaltyLoungeFragmentToRewardCardInfoDialogFragment(isFromAccount: Boolean):
        NavDirections = ActionLoyaltyLoungeFragmentToRewardCardInfoDialogFragment(isFromAccount)

    fun actionLoyaltyLoungeFragmentToInsufficientBalanceDialogFragment(currentPlayerBalance: Int):
        NavDirections = ActionLoyaltyLoungeFragmentToInsufficientBalanceDialogFragment(currentPlayerBalance)

    /**
     * The global actions return whatever NavLobbyDirections builds, so they match the requests
     * made from the lobby graph.
     */
    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    /**
     * creditsAmount is passed through as a String, unchanged.
     */
    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
