/*
 * Navigation directions reachable from the success screen. Each factory only forwards to a global
 * action in NavLobbyDirections, so destinations and argument handling are defined there.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.passwordsuccess

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class PasswordSuccessFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When the caller omits permissionsProvided, false is forwarded.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }

}
