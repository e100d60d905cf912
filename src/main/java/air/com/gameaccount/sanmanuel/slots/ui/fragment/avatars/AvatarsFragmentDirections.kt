/*
 * Supplies the NavDirections used by the avatars screen: an argument-free action to the welcome
 * screen, plus global actions forwarded to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.avatars

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * Only the companion functions are usable, because the private constructor blocks instances.
 */
class AvatarsFragmentDirections private constructor() {
  companion object {
    fun actionAvatarsFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_avatarsFragment_to_welcomeFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false) =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

       /**
        * The level key and credits text go to NavLobbyDirections as given, with no checks here.
        */
       fun actionGlobalToLevelUpPopupDialogFragment(
      newLevelKey: Int,
      creditsAmount: String
    ) =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
                      newLevelKey, creditsAmount)
  }
}
