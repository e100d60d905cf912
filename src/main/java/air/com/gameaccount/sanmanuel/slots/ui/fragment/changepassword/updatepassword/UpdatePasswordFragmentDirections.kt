/*
 * Navigation directions for the update-password screen. Two screen-local actions carry no
 * arguments. The global actions are forwarded to NavLobbyDirections unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword.updatepassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class UpdatePasswordFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id with an empty arguments bundle, so the
         * destination receives no data.
         */
        fun actionUpdatePasswordFragmentToPasswordSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_updatePasswordFragment_to_passwordSuccessFragment)

        fun actionUpdatePasswordFragmentToWelcomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_updatePasswordFragment_to_welcomeFragment)

        fun actionGlobalToMaintenanceFragment(): NavDirections = NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When permissionsProvided is omitted, false is passed through.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }

}
