/*
 * Builds Navigation-component NavDirections for each move out of the promo dialog to another
 * screen. Callers go through the companion factory functions only, because the outer constructor
 * and the argument-carrying classes are private. Each factory returns either an
 * ActionOnlyNavDirections that holds just an action id, or a private data class that packs its
 * fields into a Bundle under fixed string keys. The actionGlobal functions forward to
 * NavLobbyDirections, so global actions are reached through the same calls as local ones.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.promo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class PromoDialogFragmentDirections private constructor() {
    /**
     * The getter below builds a new Bundle on every read, so changes to one returned Bundle never
     * reach later reads; the url goes in under the key "url".
     */
    private data class ActionPromoDialogFragmentToPromosWebFragment(
        val url: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }

        override val actionId: Int
            get() = R.id.action_promoDialogFragment_to_promosWebFragment
    }

    /**
     * It carries one Int under "popBackStackDestinationId", the same layout as the upgrade-account
     * and edit-profile classes below; any key change must be made in all three.
     */
    private data class ActionPromoDialogFragmentToRewardCardFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }

        override val actionId: Int
            get() = R.id.action_promoDialogFragment_to_rewardCardFragment
    }

    private data class ActionPromoDialogFragmentToUpgradeAccountFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }

        override val actionId: Int
            get() = R.id.action_promoDialogFragment_to_upgradeAccountFragment
    }

    /**
     * With every default, the Bundle holds game_id 0, game_type_id 0, is_new_launcher_enabled
     * false, gameName "" and game_thumb_url null. putString accepts null, so the thumbnail key is
     * present even when it has no value.
     */
    private data class ActionPromoDialogFragmentToGameWebViewFragment(
        val gameId: Int = 0,
        val gameTypeId: Int = 0,
        val isNewLauncherEnabled: Boolean = false,
        val gameName: String = "",
        val gameThumbUrl: String? = null
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("game_id", this.gameId)
                result.putInt("game_type_id", this.gameTypeId)
                result.putBoolean("is_new_launcher_enabled", this.isNewLauncherEnabled)
                // This key is camelCase while its neighbours are snake_case, and renaming it
                // changes the key that readers of this Bundle must look up.
                result.putString("gameName", this.gameName)
                result.putString("game_thumb_url", this.gameThumbUrl)
                return result
            }

        override val actionId: Int
            get() = R.id.action_promoDialogFragment_to_gameWebViewFragment
    }

    private data class ActionPromoDialogFragmentToEditProfileFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }

        override val actionId: Int
            get() = R.id.action_promoDialogFragment_to_editProfileFragment
    }

    /**
     * The data classes compare by value, so two directions built from equal arguments are equal;
     * the ActionOnlyNavDirections results carry only their action id.
     */
    companion object {
        fun actionPromoDialogFragmentToLeaderboardFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_promoDialogFragment_to_leaderboardFragment)

        fun actionPromoDialogFragmentToCreditsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_promoDialogFragment_to_creditsFragment)

        fun actionPromoDialogFragmentToEditProfileFragment(
            popBackStackDestinationId: Int
        ): NavDirections = ActionPromoDialogFragmentToEditProfileFragment(popBackStackDestinationId)

        fun actionPromoDialogFragmentToReferralFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_promoDialogFragment_to_referralFragment)

        fun actionPromoDialogFragmentToPromosWebFragment(
            url: String
        ): NavDirections = ActionPromoDialogFragmentToPromosWebFragment(url)

        fun actionPromoDialogFragmentToRewardCardFragment(
            popBackStackDestinationId: Int
        ): NavDirections = ActionPromoDialogFragmentToRewardCardFragment(popBackStackDestinationId)
        fun actionPromoDialogFragmentToFortuneWheelFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_promoDialogFragment_to_fortuneWheelFragment)

        fun actionPromoDialogFragmentToLoyaltyLoungeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_promoDialogFragment_to_loyaltyLoungeFragment)

        fun actionPromoDialogFragmentToUpgradeAccountFragment(
            popBackStackDestinationId: Int
        ): NavDirections = ActionPromoDialogFragmentToUpgradeAccountFragment(popBackStackDestinationId)

        /**
         * These defaults repeat the data class's defaults, so a change to one set must be matched
         * in the other; otherwise a factory call and a direct construction would build different
         * Bundles.
         */
        fun actionPromoDialogFragmentToGameWebViewFragment(
            gameId: Int = 0,
            gameTypeId: Int = 0,
            isNewLauncherEnabled: Boolean = false,
            gameName: String = "",
            gameThumbUrl: String? = null
        ): NavDirections = ActionPromoDialogFragmentToGameWebViewFragment(
            gameId,
            gameTypeId,
            isNewLauncherEnabled,
            gameName,
            gameThumbUrl
        )

        /**
         * These calls delegate to NavLobbyDirections, which builds the arguments for the global
         * actions, so this class adds no keys of its own for them.
         */
        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When called with no argument, permissionsProvided is passed on as false.
         */
        fun actionGlobalToLocationDialogFragment(
            permissionsProvided: Boolean = false
        ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
