/*
 * Supplies NavDirections objects for every action that starts at the welcome destination, with one
 * companion factory per action and a private constructor so that only the factories are used. Most
 * actions carry no arguments and use ActionOnlyNavDirections. The navigator action wraps a
 * LoginSource that is written into the argument bundle when it is read. The global actions
 * delegate to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.LoginSource
import java.io.Serializable

class WelcomeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their loginSource values are equal.
   */
  private data class ActionWelcomeFragmentToNavigatorFragment(
    public val loginSource: LoginSource,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_welcomeFragment_to_navigatorFragment

    /**
     * A new Bundle is built on each read. Parcelable is checked first, then Serializable, and
     * anything else throws. A Java or Kotlin enum implements Serializable, so it takes the second
     * branch.
     */
    public override val arguments: Bundle
      /**
       * The casts below only run after isAssignableFrom has confirmed the matching interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java)) {
          result.putParcelable("loginSource", this.loginSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
          result.putSerializable("loginSource", this.loginSource as Serializable)
        } else {
          throw UnsupportedOperationException(LoginSource::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionWelcomeFragmentToLoginFragmentSim(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_loginFragmentSim)

    public fun actionWelcomeFragmentToRegistrationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_registrationFragment)

    public fun actionWelcomeFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_termsAndConditionsFragment)

    /**
     * This is the only factory here that returns a type carrying arguments.
     */
    public fun actionWelcomeFragmentToNavigatorFragment(loginSource: LoginSource): NavDirections =
        ActionWelcomeFragmentToNavigatorFragment(loginSource)

    public fun actionWelcomeFragmentToForgotPasswordChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_forgotPasswordChangePasswordFragment)

    public fun actionWelcomeFragmentToTermsAndConditionsChallengeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_termsAndConditionsChallengeFragment)

    /**
     * The global actions are forwarded unchanged to NavLobbyDirections.
     */
    public fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    public
        /**
         * permissionsProvided defaults to false when the caller leaves it out.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections
        =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    public
        /**
         * The level key and credits amount are forwarded as given, with no checks here.
         */
        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }
}
