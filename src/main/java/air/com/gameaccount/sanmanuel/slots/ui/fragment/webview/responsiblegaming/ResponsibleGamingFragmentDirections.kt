/*
 * Holds global navigation actions for this screen. Each function returns the matching
 * NavLobbyDirections action unchanged. The private constructor leaves the companion functions as
 * the only entry point.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class ResponsibleGamingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections =
                NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When called with no argument, the action carries permissionsProvided as false.
         */
        fun actionGlobalToLocationDialogFragment(
                permissionsProvided: Boolean = false,
        ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(
                permissionsProvided
        )

        fun actionGlobalToLevelUpPopupDialogFragment(
                newLevelKey: Int,
                creditsAmount: String
        ): NavDirections =
                NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
                        newLevelKey, creditsAmount
                )
    }
}
