/*
 * Gives this screen access to the lobby graph's global actions. Each function only passes its
 * arguments on to NavLobbyDirections and returns the resulting NavDirections. The private
 * constructor leaves the companion functions as the only entry points.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class PrivacyPolicyFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When a caller omits permissionsProvided, it defaults to false.
         */
        fun actionGlobalToLocationDialogFragment(
            permissionsProvided: Boolean = false
        ): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
