/*
 * Exposes three global navigation actions under this fragment's directions name. Each one forwards
 * to NavLobbyDirections and returns its NavDirections unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview

import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class SimWebNavigatorDirections private constructor() {
  companion object {
    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided is false when the caller omits it.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
        NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
  }
}
