/*
 * Lists the navigation actions that can start from the daily login bonus dialog. Each method
 * forwards its arguments unchanged to the matching global action in NavLobbyDirections and returns
 * that NavDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.dailyloginbonus

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

public class DailyLoginBonusDialogFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalToMaintenanceFragment(): NavDirections =
                NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * permissionsProvided is false when the caller leaves it out.
         */
        public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
                NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
                NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
