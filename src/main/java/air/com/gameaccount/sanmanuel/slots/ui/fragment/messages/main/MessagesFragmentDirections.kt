/*
 * Builds the NavDirections that the messages screen uses to navigate. The class has a private
 * constructor, so callers only use the companion factories. Opening a message detail carries the
 * message id in a Bundle. The delete dialog action takes no arguments. The three global actions
 * hand their arguments straight to NavLobbyDirections.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.main

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.privalix.androidnativermg.R

class MessagesFragmentDirections private constructor() {

    /**
     * As a data class, two instances with the same messageId are equal.
     */
    private data class ActionMessagesFragmentToMessageDetailFragment(
        val messageId: Int
    ) : NavDirections {

        override val actionId: Int = R.id.action_messagesFragment_to_messageDetailFragment

        /**
         * A new Bundle is built each time this is read, with the id stored under the key
         * "messageId".
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("messageId", messageId)
            }
    }

    companion object {

        fun actionMessagesFragmentToMessageDetailFragment(messageId: Int): NavDirections =
            ActionMessagesFragmentToMessageDetailFragment(messageId)

        fun actionMessagesFragmentToDeleteMessageDialogFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_messagesFragment_to_deleteMessageDialogFragment)

        fun actionGlobalToMaintenanceFragment(): NavDirections =
            com.privalix.androidnativermg.NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * When the caller passes nothing, permissionsProvided is false.
         */
        fun actionGlobalToLocationDialogFragment(permissionsProvided: Boolean = false): NavDirections =
            com.privalix.androidnativermg.NavLobbyDirections.actionGlobalToLocationDialogFragment(
                permissionsProvided
            )

        fun actionGlobalToLevelUpPopupDialogFragment(newLevelKey: Int, creditsAmount: String): NavDirections =
            com.privalix.androidnativermg.NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(
                newLevelKey,
                creditsAmount
            )
    }
}
