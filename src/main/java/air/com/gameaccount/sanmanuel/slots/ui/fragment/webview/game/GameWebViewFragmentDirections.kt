/*
 * Builds the NavDirections that the game web view screen navigates with. Two actions are local and
 * are identified by R.id action ids. Three global actions are handed off to NavLobbyDirections.
 * Callers use only the companion functions, because the private constructor prevents any instance
 * of the class.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class GameWebViewFragmentDirections private constructor() {
    /**
     * The history action carries one argument, which is packed under the key "source" into a new
     * Bundle each time arguments is read.
     */
    private data class ActionGameWebViewFragmentToHistoryFragment(
        val source: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_gameWebViewFragment_to_historyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this@ActionGameWebViewFragmentToHistoryFragment.source)
                return result
            }
    }

    companion object {
        /**
         * The credits action takes no arguments, so an ActionOnlyNavDirections holding just the
         * action id is enough.
         */
        fun actionGameWebViewFragmentToCreditsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_gameWebViewFragment_to_creditsFragment)

        fun actionGameWebViewFragmentToHistoryFragment(source: String): NavDirections =
            ActionGameWebViewFragmentToHistoryFragment(source)

        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * permissionsProvided defaults to false and is passed on unchanged.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
