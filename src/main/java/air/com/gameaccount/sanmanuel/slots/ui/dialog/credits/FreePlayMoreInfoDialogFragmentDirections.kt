/*
 * Builds the navigation directions used when leaving the free-play info dialog. Each companion
 * factory returns a NavDirections whose actionId names the action and whose arguments Bundle
 * carries its parameters. Two private data classes cover the dialog's own actions. The global
 * actions are forwarded to NavLobbyDirections unchanged.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle

import androidx.navigation.NavDirections

import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R

class FreePlayMoreInfoDialogFragmentDirections private constructor() {

    private data class ActionFreePlayMoreInfoDialogFragmentToPromoWebFragment(val url: String) : NavDirections {
        override val actionId: Int = R.id.action_freePlayMoreInfoDialogFragment_to_promoWebFragment

        /**
         * A new Bundle is built on every read. The key "url" has to match the argument name that
         * the destination expects.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                return result
            }
    }

    /**
     * The Int is stored as a plain value with no validation, so any destination id is passed
     * through as given.
     */
    private data class ActionFreePlayMoreInfoDialogFragmentToRewardCardFragment(val popBackStackDestinationId: Int) : NavDirections {
        override val actionId: Int = R.id.action_freePlayMoreInfoDialogFragment_to_rewardCardFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }
    }

    companion object {
        /**
         * Callers get the NavDirections interface, not the private class.
         */
        fun actionFreePlayMoreInfoDialogFragmentToRewardCardFragment(popBackStackDestinationId: Int): NavDirections =
            ActionFreePlayMoreInfoDialogFragmentToRewardCardFragment(popBackStackDestinationId)

        fun actionFreePlayMoreInfoDialogFragmentToPromoWebFragment(url: String): NavDirections =
            ActionFreePlayMoreInfoDialogFragmentToPromoWebFragment(url)

        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * Defaults to false, so callers without a permission result can leave it out.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }
}
