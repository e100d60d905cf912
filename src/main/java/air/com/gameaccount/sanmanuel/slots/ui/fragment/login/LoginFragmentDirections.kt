/*
 * Builds the NavDirections for each action that leaves the login screen. Most wrap a fixed action
 * id with no arguments, and the global actions hand off to NavLobbyDirections. The action to the
 * navigator carries a LoginSource in its argument bundle. The private constructor allows use only
 * through the companion functions.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.login

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.sim.data.model.LoginSource

import java.io.Serializable

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToForgotPasswordSendLinkFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordSendLinkFragment)

        fun actionLoginFragmentToRegistrationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_registrationFragment)

        fun actionLoginFragmentToAccountSuspendedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_accountSuspendedFragment)

        fun actionLoginFragmentToNavigatorFragment(loginSource: LoginSource): NavDirections =
                ActionLoginFragmentToNavigatorFragment(loginSource)

        fun actionLoginFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_WelcomeFragment)

        fun actionLoginFragmentToAcceptTermsAndConditionsDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_AcceptTermsAndConditionsDialogFragment)

        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * Defaults to false when the caller gives no permissions flag.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }

    /**
     * As a data class, two instances are equal when they hold the same loginSource.
     */
    private data class ActionLoginFragmentToNavigatorFragment(
        val loginSource: LoginSource
    ) : NavDirections {
        override val actionId: Int = R.id.action_loginFragment_to_navigatorFragment

        /**
         * A new Bundle is built on every read. Parcelable is checked before Serializable, so a
         * type that is both goes in as a Parcelable. If LoginSource is an enum, it takes the
         * Serializable branch because Java enums implement Serializable. A type that is neither
         * fails here with UnsupportedOperationException.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java)) {
                    // The value is stored under the key loginSource in both branches.
                    result.putParcelable("loginSource", this.loginSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
                    result.putSerializable("loginSource", this.loginSource as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LoginSource::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
