/*
 * Exposes global navigation actions for the GDPR policy screen by forwarding each call to
 * NavLobbyDirections. The private constructor means callers use only the companion functions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class GdprPolicyFragmentDirections private constructor() {
    companion object {

        fun actionGlobalToMaintenanceFragment(): NavDirections =
                NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * permissionsProvided is false when the caller omits it.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
                NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String,
        ): NavDirections =
                NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }

}
