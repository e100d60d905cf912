/*
 * Builds the NavDirections objects that the credits screen hands to the Navigation component to
 * move to other destinations. Each companion factory returns one of three things: a plain
 * ActionOnlyNavDirections when the destination takes no arguments, a private data class that pairs
 * an action id with a Bundle of its arguments, or a result forwarded from NavLobbyDirections for
 * global actions. Each data class builds a new argument Bundle on every read, so its constructor
 * fields are the only place the values live. Bundle keys are string literals that the receiving
 * destination must read back under the same names.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.credits

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privalix.androidnativermg.NavLobbyDirections
import com.privalix.androidnativermg.R
import com.privalix.modules.billing.domain.entities.Product
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class CreditsFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries no argument Bundle, so the action id alone picks the
         * route.
         */
        fun actionCreditsFragmentToReferralFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_creditsFragment_to_referralFragment)

        /**
         * The same source key is also used by the purchase-limit action, so both destinations read
         * it by one name.
         */
        fun actionCreditsFragmentToHistoryFragment(
            source: String
        ): NavDirections = ActionCreditsFragmentToHistoryFragment(source)

        fun actionCreditsFragmentToUpgradeAccountFragment(
            popBackStackDestinationId: Int
        ): NavDirections = ActionCreditsFragmentToUpgradeAccountFragment(popBackStackDestinationId)

        fun actionCreditsFragmentToContactsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_creditsFragment_to_contactsFragment)

        fun actionCreditsFragmentToPurchaseLimitFragment(
            source: String
        ): NavDirections = ActionCreditsFragmentToPurchaseLimitFragment(source)

        fun actionCreditsFragmentToFreePlayMoreInfoDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_creditsFragment_to_freePlayMoreInfoDialogFragment)

        /**
         * Product goes into the Bundle as an object, so it must satisfy the type check in the
         * class below or navigation fails.
         */
        fun actionCreditsFragmentToPurchasePromptDialogFragment(selectedProduct: Product): NavDirections =
                ActionCreditsFragmentToPurchasePromptDialogFragment(selectedProduct)

        fun actionCreditsFragmentToPurchaseErrorDialogFragment(
            isRedemptionFailedError: Boolean,
            isPurchaseLimitError: Boolean,
            errorMessage: String?
        ): NavDirections = ActionCreditsFragmentToPurchaseErrorDialogFragment(
                isRedemptionFailedError,
                isPurchaseLimitError,
                errorMessage
                )

        fun actionCreditsFragmentToPurchaseSuccessDialogFragment(
            coins: String
        ): NavDirections = ActionCreditsFragmentToPurchaseSuccessDialogFragment(coins)

        fun actionCreditsFragmentToPromoCodeApplySuccessDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_creditsFragment_to_promoCodeApplySuccessDialogFragment)

        fun actionCreditsFragmentToPersonalizeDialogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_creditsFragment_to_personalizeDialogFragment)

        /**
         * Global actions are forwarded to NavLobbyDirections, so their action ids and argument
         * keys are defined there, not in this class.
         */
        fun actionGlobalToMaintenanceFragment(): NavDirections =
            NavLobbyDirections.actionGlobalToMaintenanceFragment()

        /**
         * Callers that leave out permissionsProvided pass false.
         */
        fun actionGlobalToLocationDialogFragment(
            permissionsProvided: Boolean = false
        ): NavDirections =
            NavLobbyDirections.actionGlobalToLocationDialogFragment(permissionsProvided)

        fun actionGlobalToLevelUpPopupDialogFragment(
            newLevelKey: Int,
            creditsAmount: String
        ): NavDirections =
            NavLobbyDirections.actionGlobalToLevelUpPopupDialogFragment(newLevelKey, creditsAmount)
    }

    /**
     * As a data class, two directions holding the same source are equal and share a hash code.
     */
    private data class ActionCreditsFragmentToHistoryFragment(
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditsFragment_to_historyFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    private data class ActionCreditsFragmentToUpgradeAccountFragment(
        val popBackStackDestinationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditsFragment_to_upgradeAccountFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Int is stored exactly as given, with no check that it names a real
                // destination.
                result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
                return result
            }
    }

    private data class ActionCreditsFragmentToPurchaseLimitFragment(
        val source: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditsFragment_to_purchaseLimitFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("source", this.source)
                return result
            }
    }

    private data class ActionCreditsFragmentToPurchasePromptDialogFragment(
        val selectedProduct: Product
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditsFragment_to_purchasePromptDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The checks run against Product's class rather than the instance, so every call
                // takes the same branch, and Parcelable wins if Product implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("selectedProduct", this.selectedProduct as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("selectedProduct", this.selectedProduct as Serializable)
                } else {
                    // This throws from the arguments getter, so the error shows up when navigation
                    // reads the arguments, not when the direction is created.
                    throw UnsupportedOperationException(Product::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionCreditsFragmentToPurchaseErrorDialogFragment(
        val isRedemptionFailedError: Boolean,
        val isPurchaseLimitError: Boolean,
        val errorMessage: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditsFragment_to_purchaseErrorDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both flags are written independently, and nothing here stops both from being
                // true at once.
                result.putBoolean("isRedemptionFailedError", this.isRedemptionFailedError)
                result.putBoolean("isPurchaseLimitError", this.isPurchaseLimitError)
                // A null errorMessage is still stored, so the key exists and holds a null value.
                result.putString("errorMessage", this.errorMessage)
                return result
            }
    }

    private data class ActionCreditsFragmentToPurchaseSuccessDialogFragment(
        val coins: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_creditsFragment_to_purchaseSuccessDialogFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // coins stays text exactly as passed, so any formatting of the amount must happen
                // before this factory is called.
                result.putString("coins", this.coins)
                return result
            }
    }
}
