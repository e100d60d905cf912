/*
 * Builds the navigation directions for leaving the promos screen. Each companion factory returns
 * one of three things: an ActionOnlyNavDirections that carries only an action id, a private data
 * class that packs its constructor values into a Bundle, or the matching result from
 * NavLobbyDirections for global actions. Callers only see the NavDirections interface. The Bundle
 * is rebuilt each time arguments is read, so changing the directions never changes a Bundle that
 * was handed out earlier.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.promo.PromoModel
import java.io.Serializable

/**
 * The private constructor means nothing creates an instance, so the companion factories are the
 * only entry point.
 */
class PromosFragmentDirections private constructor() {
  /**
   * The receiving screen must read these exact keys. Most are snake_case, but "gameName" is
   * camelCase. Every value has a default, so a call with no arguments yields zeros, false, an
   * empty name and a null thumbnail URL.
   */
  private data class ActionPromosFragmentToGameWebViewFragment(
    public val gameId: Int = 0,
    public val gameTypeId: Int = 0,
    public val isNewLauncherEnabled: Boolean = false,
    public val gameName: String = "",
    public val gameThumbUrl: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_promosFragment_to_gameWebViewFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("game_id", this.gameId)
        result.putInt("game_type_id", this.gameTypeId)
        result.putBoolean("is_new_launcher_enabled", this.isNewLauncherEnabled)
        result.putString("gameName", this.gameName)
        // gameThumbUrl may be null, and in that case putString stores null under the key.
        result.putString("game_thumb_url", this.gameThumbUrl)
        return result
      }
  }

  private data class ActionPromosFragmentToPromoDialogFragment(
    public val promo: PromoModel,
    public val popBackStackDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_promosFragment_to_promoDialogFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // This tests the static PromoModel class, not the promo instance, so every call takes the
        // same branch. If PromoModel is neither Parcelable nor Serializable, reading arguments
        // throws instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(PromoModel::class.java)) {
          result.putParcelable("promo", this.promo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PromoModel::class.java)) {
          result.putSerializable("promo", this.promo as Serializable)
        } else {
          throw UnsupportedOperationException(PromoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // popBackStackDestinationId has no default, so the factory requires both it and the promo.
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  public companion object {
    public fun actionPromosFragmentToFortuneWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promosFragment_to_fortuneWheelFragment)

    public fun actionPromosFragmentToPromoDialogFragment(promo: PromoModel,
        popBackStackDestinationId: Int): NavDirections =
        ActionPromosFragmentToPromoDialogFragment(promo, popBackStackDestinationId)

    /**
     * The defaults here match those of the data class, so omitted arguments produce the same
     * Bundle either way.
     */
    public fun actionPromosFragmentToGameWebViewFragment(gameId: Int = 0, gameTypeId: Int = 0,
        isNewLauncherEnabled: Boolean = false, gameName: String = "", gameThumbUrl: String? = null):
        NavDirections = ActionPromosFragmentToGameWebViewFragment(gameId, gameTypeId,
        isNewLauncherEnabled, gameName, gameThumbUrl)

    public fun actionPromosFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promosFragment_to_welcomeFragment)

    /**
     * Global actions delegate to NavLobbyDirections, so their action ids and argument keys come
     * from there.
     */
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
