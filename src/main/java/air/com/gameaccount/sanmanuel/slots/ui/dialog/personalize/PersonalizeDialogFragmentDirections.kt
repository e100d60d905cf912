/*
 * Builds the navigation actions available from the personalize dialog. Its one local action
 * carries an Int, popBackStackDestinationId, inside its argument Bundle. Its three global actions
 * are passed straight on to NavLobbyDirections. The class cannot be constructed, so callers use
 * only the companion factory methods, each of which returns a NavDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.personalize

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class PersonalizeDialogFragmentDirections private constructor() {
  /**
   * A data class, so two instances with the same popBackStackDestinationId compare equal.
   */
  private data class ActionPersonalizeDialogFragmentToEditProfileFragment(
    val popBackStackDestinationId: Int
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_personalizeDialogFragment_to_editProfileFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        // The destination reads the value back under this exact key string.
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  companion object {
    public fun actionPersonalizeDialogFragmentToEditProfileFragment(popBackStackDestinationId: Int):
        NavDirections = ActionPersonalizeDialogFragmentToEditProfileFragment(popBackStackDestinationId)

    public fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * Callers that omit the flag pass false.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
