/*
 * Offers the same three global navigation actions as the other direction holders, passing each one
 * to NavLobbyDirections. The private constructor means only the companion functions can be called.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.fortunewheel

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class FortuneWheelFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()
        /**
         * If the argument is omitted, permissionsProvided defaults to false.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)
        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
