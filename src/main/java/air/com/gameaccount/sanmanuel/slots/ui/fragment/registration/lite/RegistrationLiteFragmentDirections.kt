/*
 * Supplies the navigation directions the lite registration screen uses to leave for login, legal
 * pages, the welcome screen and the navigator. Most targets are plain action ids wrapped in
 * ActionOnlyNavDirections. The navigator move carries a LoginSource argument, which a private
 * NavDirections class packs into a Bundle. The global moves to the maintenance screen, the
 * location dialog and the level-up popup are passed on to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.LoginSource
import java.io.Serializable

/**
 * The private constructor blocks instances, so callers only use the companion functions.
 */
class RegistrationLiteFragmentDirections private constructor() {
  companion object {
    fun actionRegistrationFragmentToLoginFragmentSim(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_loginFragmentSim)

    fun actionRegistrationFragmentToTermsAndConditionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_termsAndConditionsFragment)

    /**
     * This is the only local action that carries an argument. The returned object builds its
     * Bundle when the navigator reads arguments.
     */
    fun actionRegistrationFragmentToNavigatorFragment(loginSource: LoginSource): NavDirections =
        ActionRegistrationFragmentToNavigatorFragment(loginSource)

    fun actionRegistrationFragmentToPrivacyPolicyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_privacyPolicyFragment)

    fun actionRegistrationFragmentToAcceptTermsAndConditionsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_AcceptTermsAndConditionsDialogFragment)

    fun actionRegistrationFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registrationFragment_to_WelcomeFragment)

    fun actionGlobalToMaintenanceFragment(): NavDirections =
        NavLobbyDirections.actionGlobalToMaintenanceFragment()

    /**
     * With no argument given, permissionsProvided is false before it is passed to
     * NavLobbyDirections.
     */
    fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
        NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

    fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String):
        NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey,
        creditsAmount)
  }

  /**
   * Being a data class, two instances with equal loginSource values compare equal.
   */
  private data class ActionRegistrationFragmentToNavigatorFragment(
    val loginSource: LoginSource
  ) : NavDirections {
    override val actionId: Int = R.id.action_registrationFragment_to_navigatorFragment

    /**
     * A new Bundle is built on each read, under the key "loginSource" that the destination reads
     * back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The type is tested at runtime. The Parcelable check runs first, so a type that is both
        // Parcelable and Serializable is stored as a Parcelable. A Kotlin enum implements
        // Serializable and so takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java)) {
          result.putParcelable("loginSource", this.loginSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
          result.putSerializable("loginSource", this.loginSource as Serializable)
        } else {
          // This is reached only when LoginSource is neither Parcelable nor Serializable. The
          // exception is thrown when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(LoginSource::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
