/*
 * Builds the NavDirections used to leave the search screen. Welcome uses a plain action with no
 * arguments. The game web view uses a private data class whose arguments getter builds a new
 * Bundle from its five fields each time it is read. The global maintenance, location and level-up
 * actions are passed straight to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The constructor is private, so callers use only the companion functions.
 */
class SearchGamesFragmentDirections private constructor() {
    companion object {
        fun actionSearchGamesFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchGamesFragment_to_welcomeFragment)

        /**
         * With no arguments this gives game id 0, type id 0, launcher flag false, an empty name
         * and a null thumbnail.
         */
        fun actionSearchGamesFragmentToGameWebViewFragment(
            gameId: Int = 0,
            gameTypeId: Int = 0,
            isNewLauncherEnabled: Boolean = false,
            gameName: String = "",
            gameThumbUrl: String? = null
        ): NavDirections =
            ActionSearchGamesFragmentToGameWebViewFragment(
                gameId,
                gameTypeId,
                isNewLauncherEnabled,
                gameName,
                gameThumbUrl
            )

        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * The flag defaults to false when the caller omits it.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }

    /**
     * Because this is a data class, two actions with equal field values compare equal.
     */
    private data class ActionSearchGamesFragmentToGameWebViewFragment(
        val gameId: Int = 0,
        val gameTypeId: Int = 0,
        val isNewLauncherEnabled: Boolean = false,
        val gameName: String = "",
        val gameThumbUrl: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_searchGamesFragment_to_gameWebViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The receiving destination must read these exact keys. Note that the name uses
                // the camelCase key "gameName" while the others are snake_case.
                result.putInt("game_id", this.gameId)
                result.putInt("game_type_id", this.gameTypeId)
                result.putBoolean("is_new_launcher_enabled", this.isNewLauncherEnabled)
                result.putString("gameName", this.gameName)
                // A null thumbnail is still stored under its key, so the key is present with a
                // null value.
                result.putString("game_thumb_url", this.gameThumbUrl)
                return result
            }
    }
}
