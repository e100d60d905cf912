/*
 * Packs and unpacks the one required string, coinsReward, that
 * CreditsClaimConfirmationDialogFragment reads through navArgs. toBundle and toSavedStateHandle
 * store it under the key "coinsReward". fromBundle and fromSavedStateHandle read that key back and
 * throw IllegalArgumentException when it is absent or holds null, so a built object always has a
 * non-null reward.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.creditsclaimconfirmation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreditsClaimConfirmationDialogFragmentArgs(
    val coinsReward: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("coinsReward", this.coinsReward)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coinsReward", this.coinsReward)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditsClaimConfirmationDialogFragmentArgs {
            // The class loader is set before getString so the bundle unparcels with this app's
            // classes.
            bundle.classLoader = CreditsClaimConfirmationDialogFragmentArgs::class.java.classLoader
            val __coinsReward : String?
            if (bundle.containsKey("coinsReward")) {
                __coinsReward = bundle.getString("coinsReward")
                if (__coinsReward == null) {
                    throw IllegalArgumentException("Argument \"coinsReward\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coinsReward\" is missing and does not have an android:defaultValue")
            }
            return CreditsClaimConfirmationDialogFragmentArgs(__coinsReward)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CreditsClaimConfirmationDialogFragmentArgs {
            val __coinsReward : String?
            if (savedStateHandle.contains("coinsReward")) {
                // The same two failures as fromBundle apply here: a missing key, or a key set to
                // null.
                __coinsReward = savedStateHandle["coinsReward"]
                if (__coinsReward == null) {
                    throw IllegalArgumentException("Argument \"coinsReward\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coinsReward\" is missing and does not have an android:defaultValue")
            }
            return CreditsClaimConfirmationDialogFragmentArgs(__coinsReward)
        }
    }
}
