/*
 * Builds the navigation actions available from the navigator screen, each as a NavDirections that
 * pairs an action id with an argument Bundle a NavController can execute. The class cannot be
 * instantiated, so callers use the companion factories. Actions without arguments wrap the id in
 * ActionOnlyNavDirections. Actions with arguments return private data classes whose getter writes
 * their fields into a Bundle, and global actions delegate to NavLobbyDirections. The argument key
 * strings must match what the destination screens read.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class NavigatorFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with the same popBackStackDestinationId compare
     * equal. The id is only stored and passed on under the key "popBackStackDestinationId".
     */
    private data class ActionNavigatorFragmentToEditProfileFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigatorFragment_to_editProfileFragment

        /**
         * A new Bundle is built on every access, so changes a caller makes to one returned Bundle
         * do not reach later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }
    }

    /**
     * These defaults repeat the factory's, so omitted arguments are still written into the Bundle
     * with the default values rather than left out.
     */
    private data class ActionNavigatorFragmentToGameWebViewFragment(
        val gameId: Int = 0,
        val gameTypeId: Int = 0,
        val isNewLauncherEnabled: Boolean = false,
        val gameName: String = "",
        val gameThumbUrl: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigatorFragment_to_gameWebViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("game_id", this.gameId)
                result.putInt("game_type_id", this.gameTypeId)
                result.putBoolean("is_new_launcher_enabled", this.isNewLauncherEnabled)
                // Keys are used as they stand: "gameName" is camel case while its neighbours use
                // underscores, so a reader must use these exact spellings.
                result.putString("gameName", this.gameName)
                // gameThumbUrl may be null, and putString then stores the null under the key
                // rather than omitting it.
                result.putString("game_thumb_url", this.gameThumbUrl)
                return result
            }
    }

    /**
     * For example, actionNavigatorFragmentToRewardCardFragment(5) yields
     * action_navigatorFragment_to_rewardCardFragment with a Bundle holding
     * popBackStackDestinationId = 5.
     */
    private data class ActionNavigatorFragmentToRewardCardFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigatorFragment_to_rewardCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }
    }

    private data class ActionNavigatorFragmentToUpgradeAccountFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigatorFragment_to_upgradeAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }
    }

    companion object {
        /**
         * Carries only the action id, with an empty argument Bundle.
         */
        fun actionNavigatorFragmentToGamesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigatorFragment_to_gamesFragment)

        fun actionNavigatorFragmentToWelcomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigatorFragment_to_welcomeFragment)

        fun actionNavigatorFragmentToLeaderboardFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigatorFragment_to_leaderboardFragment)

        fun actionNavigatorFragmentToUpgradeAccountFragment(popBackStackDestinationId: Int):
                NavDirections = ActionNavigatorFragmentToUpgradeAccountFragment(popBackStackDestinationId)

        fun actionNavigatorFragmentToRewardCardFragment(popBackStackDestinationId: Int):
                NavDirections = ActionNavigatorFragmentToRewardCardFragment(popBackStackDestinationId)

        fun actionNavigatorFragmentToFortuneWheelFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigatorFragment_to_fortuneWheelFragment)

        fun actionNavigatorFragmentToEditProfileFragment(popBackStackDestinationId: Int):
                NavDirections = ActionNavigatorFragmentToEditProfileFragment(popBackStackDestinationId)

        /**
         * Every parameter has a default, so a call with no arguments sends gameId 0, gameTypeId 0,
         * isNewLauncherEnabled false, the default name and a null thumbnail URL.
         */
        fun actionNavigatorFragmentToGameWebViewFragment(
            gameId: Int = 0,
            gameTypeId: Int = 0,
            isNewLauncherEnabled: Boolean = false,
            gameName: String = "",
            gameThumbUrl: String? = null
        ): NavDirections = ActionNavigatorFragmentToGameWebViewFragment(
                gameId,
                gameTypeId,
                isNewLauncherEnabled, gameName, gameThumbUrl
            )

        fun actionNavigatorFragmentToAcceptTermsAndConditionsDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_navigatorFragment_to_acceptTermsAndConditionsDialogFragment)

        /**
         * These last three actions are not defined for this screen alone. They forward to
         * NavLobbyDirections and return whatever it builds, so their ids and argument keys are set
         * there.
         */
        fun actionGlobalToMaintenanceFragment(): NavDirections =
                NavLobbyDirections.actionGlobalToMaintenanceFragment()

        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
                NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
                NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
                newLevelKey, creditsAmount
            )
    }
}
