/*
 * Gives the navigation actions available from this dialog's destination. Each one forwards to the
 * matching global action in NavLobbyDirections. The private constructor means callers can only use
 * the companion functions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.messages

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class DeleteMessageDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When the caller omits permissionsProvided, it is passed on as false.
         */
        fun actionGlobalToLocationDialogFragment(
            permissionsProvided: Boolean = false
        ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
