/*
 * Exposes three global navigation actions under this fragment's name, each passing its arguments
 * unchanged to the matching NavLobbyDirections action. The private constructor leaves the
 * companion object as the only way to reach them.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.terms

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class TermsAndConditionsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)
        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
