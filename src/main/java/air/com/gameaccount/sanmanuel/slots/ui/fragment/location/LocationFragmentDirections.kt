/*
 * Lists the navigation actions available from the location screen; each one delegates to the
 * matching global action in NavLobbyDirections. The private constructor leaves only the companion
 * functions callable.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.location

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections

public class LocationFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    public fun actionGlobalToLocationFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationFragment(permissionsProvided)
  }
}
