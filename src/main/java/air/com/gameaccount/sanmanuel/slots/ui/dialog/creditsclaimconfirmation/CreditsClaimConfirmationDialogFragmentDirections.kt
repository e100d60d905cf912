/*
 * Forwards three global navigation actions, to the maintenance, location and level-up screens, to
 * NavLobbyDirections with unchanged arguments, so code in the credits-claim confirmation dialog
 * can build them through this class's name.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.creditsclaimconfirmation

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class CreditsClaimConfirmationDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
