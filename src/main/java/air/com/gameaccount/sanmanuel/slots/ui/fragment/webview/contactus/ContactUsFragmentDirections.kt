/*
 * Offers three global navigation actions under this screen's name, each passed straight to
 * NavLobbyDirections. The private constructor leaves only the companion functions usable.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.contactus

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

class ContactUsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()
        /**
         * Callers that leave out the flag get permissionsProvided = false.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)
        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
