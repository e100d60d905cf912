/*
 * Carries the single required string "coins" for the purchase-success dialog through a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write the value under the key "coins", and the
 * two companion factories read that same key back, so both sides must agree on it. Reading throws
 * IllegalArgumentException when the key is absent or holds null, so a built object never carries a
 * null coin value.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PurchaseSuccessDialogFragmentArgs(
    val coins: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("coins", this.coins)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("coins", this.coins)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PurchaseSuccessDialogFragmentArgs {
            // The class loader is set before reading so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = PurchaseSuccessDialogFragmentArgs::class.java.classLoader
            val __coins : String?
            if (bundle.containsKey("coins")) {
                __coins = bundle.getString("coins")
                if (__coins == null) {
                    throw IllegalArgumentException("Argument \"coins\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }
            return PurchaseSuccessDialogFragmentArgs(__coins)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseSuccessDialogFragmentArgs {
            val __coins : String?
            if (savedStateHandle.contains("coins")) {
                __coins = savedStateHandle["coins"]
                if (__coins == null) {
                    throw IllegalArgumentException("Argument \"coins\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }
            return PurchaseSuccessDialogFragmentArgs(__coins)
        }
    }
}
