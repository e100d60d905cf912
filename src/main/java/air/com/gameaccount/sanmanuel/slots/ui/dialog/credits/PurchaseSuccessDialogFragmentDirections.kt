/*
 * Exposes three global navigation actions under this dialog's name, each forwarding its arguments
 * unchanged to NavLobbyDirections; the private constructor leaves only these companion functions
 * usable.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class PurchaseSuccessDialogFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
