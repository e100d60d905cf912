/*
 * Offers this screen the lobby graph's global actions: maintenance, location dialog and level-up
 * popup. Each function passes its arguments unchanged to `NavLobbyDirections`. The private
 * constructor leaves only the companion functions usable.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

class HistoryDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * If the caller omits `permissionsProvided`, false is passed on.
         */
        fun actionGlobalToLocationDialogFragment(
            permissionsProvided: Boolean = false
        ): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(
            permissionsProvided
        )

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey,
            creditsAmount
        )
    }
}
