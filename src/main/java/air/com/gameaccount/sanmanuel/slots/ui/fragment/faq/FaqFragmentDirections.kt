/*
 * Exposes the lobby graph's global navigation actions under the FAQ screen's own directions type,
 * and each call forwards to the lobby directions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.faq

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class FaqFragmentDirections private constructor() {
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
            creditsAmount: String
        ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey,
            creditsAmount
        )
    }
}
