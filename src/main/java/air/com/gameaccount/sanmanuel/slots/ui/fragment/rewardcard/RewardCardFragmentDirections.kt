/*
 * Builds NavDirections for the actions that leave the reward card screen, each pairing an action
 * id with an argument Bundle. Actions that take arguments use private data classes, which build a
 * new Bundle each time arguments is read. The argument-free welcome action uses
 * ActionOnlyNavDirections, and the global actions delegate to NavLobbyDirections. Callers see only
 * the NavDirections interface through the companion functions, and the private constructor stops
 * anyone from creating instances.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class RewardCardFragmentDirections private constructor() {
    /**
     * Being a data class gives equality by value, so two directions with the same flag compare
     * equal.
     */
    private data class ActionRewardCardFragmentToRewardCardInfoDialogFragment(
        val isFromAccount: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_rewardCardFragment_to_rewardCardInfoDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFromAccount", this.isFromAccount)
                return result
            }
    }

    /**
     * Carries the return target under the same key name that RewardCardFragmentArgs reads and
     * writes.
     */
    private data class ActionRewardCardFragmentToRewardCardSuccessFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val actionId: Int =
                R.id.action_rewardCardFragment_to_rewardCardSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }
    }

    companion object {
        fun actionRewardCardFragmentToRewardCardInfoDialogFragment(isFromAccount: Boolean):
                NavDirections = ActionRewardCardFragmentToRewardCardInfoDialogFragment(isFromAccount)

        fun actionRewardCardFragmentToRewardCardSuccessFragment(popBackStackDestinationId: Int):
                NavDirections =
                ActionRewardCardFragmentToRewardCardSuccessFragment(popBackStackDestinationId)

        fun actionRewardCardFragmentToWelcomeFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_rewardCardFragment_to_welcomeFragment)

        fun actionGlobalToMaintenanceFragment(): NavDirections =
                NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * The default of false lets callers leave out the flag.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false):
                NavDirections =
                NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        /**
         * Both values are passed through unchanged to the global action.
         */
        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections = NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey,
            creditsAmount
        )
    }
}
