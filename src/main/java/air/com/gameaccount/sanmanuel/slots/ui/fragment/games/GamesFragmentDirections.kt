/*
 * Builds Navigation Component NavDirections for the actions leaving the games screen, each pairing
 * an action ID with a Bundle of arguments. Callers go through the companion factories only.
 * Actions that carry data return private data classes whose arguments getter packs the fields into
 * a Bundle under fixed keys. Actions with no arguments return ActionOnlyNavDirections, and global
 * actions delegate to NavLobbyDirections. The key strings must match what the destination reads,
 * so renaming one here silently loses that argument on the other side.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.promo.PromoModel
import java.io.Serializable

/**
 * The private constructor blocks instances, so the class serves only as a namespace for its
 * companion factories.
 */
class GamesFragmentDirections private constructor() {
  /**
   * None of the four values has a default, so callers must supply each day count and bonus string.
   */
  private data class ActionGamesFragmentToDailyLoginBonusDialogFragment(
    val consecutiveDaysLogin: Int,
    val totalDailyBonus: String,
    val dailyBonusAmount: String,
    val consecutiveDayBonus: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_gamesFragment_to_dailyLoginBonusDialogFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never alters later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("consecutiveDaysLogin", this.consecutiveDaysLogin)
        result.putString("totalDailyBonus", this.totalDailyBonus)
        result.putString("dailyBonusAmount", this.dailyBonusAmount)
        result.putString("consecutiveDayBonus", this.consecutiveDayBonus)
        return result
      }
  }

  /**
   * Each parameter has a default, so a bare call yields game 0, type 0, launcher flag false, an
   * empty name and a null thumbnail.
   */
  private data class ActionGamesFragmentToGameWebViewFragment(
    val gameId: Int = 0,
    val gameTypeId: Int = 0,
    val isNewLauncherEnabled: Boolean = false,
    val gameName: String = "",
    val gameThumbUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_gamesFragment_to_gameWebViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys mix snake_case with one camelCase key, gameName, so the receiving side must
        // use these exact spellings.
        result.putInt("game_id", this.gameId)
        result.putInt("game_type_id", this.gameTypeId)
        result.putBoolean("is_new_launcher_enabled", this.isNewLauncherEnabled)
        result.putString("gameName", this.gameName)
        // putString accepts null, so a missing thumbnail is stored under the key as a null value
        // rather than left out.
        result.putString("game_thumb_url", this.gameThumbUrl)
        return result
      }
  }

  private data class ActionGamesFragmentToPromoDialogFragment(
    val promo: PromoModel,
    val popBackStackDestinationId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_gamesFragment_to_promoDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage form is chosen by a runtime check on PromoModel's class. Parcelable is tried
        // first, then Serializable. If neither applies, the exception is thrown when arguments is
        // read, not when the object is created.
        if (Parcelable::class.java.isAssignableFrom(PromoModel::class.java)) {
          result.putParcelable("promo", this.promo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromoModel::class.java)) {
          result.putSerializable("promo", this.promo as Serializable)
        } else {
          throw UnsupportedOperationException(PromoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The destination ID is copied as a plain Int with no check that it names a real
        // destination.
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  private data class ActionGamesFragmentToPurchaseErrorDialogFragment(
    val isRedemptionFailedError: Boolean,
    val isPurchaseLimitError: Boolean,
    val errorMessage: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_gamesFragment_to_purchaseErrorDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRedemptionFailedError", this.isRedemptionFailedError)
        result.putBoolean("isPurchaseLimitError", this.isPurchaseLimitError)
        // errorMessage may be null and is stored as such.
        result.putString("errorMessage", this.errorMessage)
        return result
      }
  }

  public companion object {
    public fun actionGamesFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gamesFragment_to_welcomeFragment)

    public fun actionGamesFragmentToSearchGamesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gamesFragment_to_searchGamesFragment)

    /**
     * These defaults repeat the data class defaults, so omitting an argument gives the same values
     * either way.
     */
    public fun actionGamesFragmentToGameWebViewFragment(
      gameId: Int = 0,
      gameTypeId: Int = 0,
      isNewLauncherEnabled: Boolean = false,
      gameName: String = "",
      gameThumbUrl: String? = null
    ): NavDirections = ActionGamesFragmentToGameWebViewFragment(gameId, gameTypeId,
        isNewLauncherEnabled, gameName, gameThumbUrl)

    public fun actionGamesFragmentToPromoDialogFragment(
      promo: PromoModel,
      popBackStackDestinationId: Int
    ): NavDirections = ActionGamesFragmentToPromoDialogFragment(promo,
        popBackStackDestinationId)

    public fun actionGamesFragmentToFortuneWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gamesFragment_to_fortuneWheelFragment)

    public fun actionGamesFragmentToPurchaseErrorDialogFragment(
      isRedemptionFailedError: Boolean,
      isPurchaseLimitError: Boolean,
      errorMessage: String?
    ): NavDirections = ActionGamesFragmentToPurchaseErrorDialogFragment(isRedemptionFailedError,
        isPurchaseLimitError, errorMessage)

    public fun actionGamesFragmentToDailyLoginBonusDialogFragment(
      consecutiveDaysLogin: Int,
      totalDailyBonus: String,
      dailyBonusAmount: String,
      consecutiveDayBonus: String
    ): NavDirections = ActionGamesFragmentToDailyLoginBonusDialogFragment(consecutiveDaysLogin,
        totalDailyBonus, dailyBonusAmount, consecutiveDayBonus)

    /**
     * The global actions add no logic here; each returns whatever NavLobbyDirections builds for
     * the same call.
     */
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    public fun
        /**
         * permissionsProvided is false unless the caller passes true.
         */
        actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
