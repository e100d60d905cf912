/*
 * Forwards each call to the matching global action in NavLobbyDirections, so the edit-profile
 * success screen can reach the maintenance, location and level-up destinations without building
 * its own NavDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class EditProfileSuccessfulFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When no value is given, permissionsProvided defaults to false.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
                NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
                NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
