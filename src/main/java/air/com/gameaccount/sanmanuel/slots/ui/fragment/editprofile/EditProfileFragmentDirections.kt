/*
 * Builds the NavDirections the edit profile screen navigates with. The avatar and welcome screens
 * get action-only directions, and the success screen gets a direction that carries
 * popBackStackDestinationId. The global actions are delegated to NavLobbyDirections. The success
 * direction puts the id into its arguments bundle under the key that EditProfileSuccessfulFragment
 * reads.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

/**
 * The private constructor leaves the companion's factories as the only way to get these
 * directions.
 */
public class EditProfileFragmentDirections private constructor() {
  private data class ActionEditProfileFragmentToEditProfileSuccessfulFragment(
    public val popBackStackDestinationId: Int
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_editProfileFragment_to_editProfileSuccessfulFragment

    /**
     * A new Bundle is built each time arguments is read, so callers can change it without
     * affecting this object.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
      }
  }

  public companion object {
    public fun actionEditProfileFragmentToAvatarsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_avatarsFragment)

    public fun actionEditProfileFragmentToEditProfileSuccessfulFragment(popBackStackDestinationId: Int):
        NavDirections = ActionEditProfileFragmentToEditProfileSuccessfulFragment(popBackStackDestinationId)

    public fun actionEditProfileFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_editProfileFragment_to_welcomeFragment)

    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * permissionsProvided is false when the caller leaves it out.
     */
    public fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
        NavDirections = NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
