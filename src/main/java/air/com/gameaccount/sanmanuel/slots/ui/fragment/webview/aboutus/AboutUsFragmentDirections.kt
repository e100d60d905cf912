/*
 * Routes this screen to the global lobby actions: maintenance, location dialog and level-up popup.
 * Each function delegates to NavLobbyDirections. The private constructor leaves the companion
 * functions as the only way in.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class AboutUsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections {
            return NavLobbyDirections.actionGlobalToMaintenanceFragment()
        }

        /**
         * When the caller omits permissionsProvided, it is passed on as false.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections {
            return NavLobbyDirections.actionGlobalToLocationDialogFragment(
                permissionsProvided
            )
        }

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections {
            return NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
        }
    }
}
