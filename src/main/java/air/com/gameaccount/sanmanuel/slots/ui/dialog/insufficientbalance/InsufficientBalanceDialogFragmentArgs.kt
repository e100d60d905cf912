/*
 * Holds the one required Int argument, currentPlayerBalance, and converts it to and from a Bundle
 * or a SavedStateHandle. All four conversions use the same key string. Both factory methods throw
 * IllegalArgumentException when the key is absent, because no default value exists.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.insufficientbalance

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InsufficientBalanceDialogFragmentArgs(
    val currentPlayerBalance: Int,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The key written here must match the key read in fromBundle, or reading it back fails
        // with the missing-argument exception.
        result.putInt("currentPlayerBalance", this.currentPlayerBalance)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("currentPlayerBalance", this.currentPlayerBalance)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InsufficientBalanceDialogFragmentArgs {
            bundle.classLoader = InsufficientBalanceDialogFragmentArgs::class.java.classLoader
            val __currentPlayerBalance : Int
            // containsKey is checked first because getInt on an absent key returns 0. Without the
            // check, a missing argument would look the same as a real balance of 0.
            if (bundle.containsKey("currentPlayerBalance")) {
                __currentPlayerBalance = bundle.getInt("currentPlayerBalance")
            } else {
                throw IllegalArgumentException("Required argument \"currentPlayerBalance\" is missing and does not have an android:defaultValue")
            }
            return InsufficientBalanceDialogFragmentArgs(__currentPlayerBalance)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InsufficientBalanceDialogFragmentArgs {
            val __currentPlayerBalance : Int?
            if (savedStateHandle.contains("currentPlayerBalance")) {
                // A SavedStateHandle can hold null under a key that is present, so the nullable
                // local is checked explicitly. After that check, Kotlin smart-casts it to Int for
                // the constructor call.
                __currentPlayerBalance = savedStateHandle["currentPlayerBalance"]
                if (__currentPlayerBalance == null) {
                    throw IllegalArgumentException("Argument \"currentPlayerBalance\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentPlayerBalance\" is missing and does not have an android:defaultValue")
            }
            return InsufficientBalanceDialogFragmentArgs(__currentPlayerBalance)
        }
    }
}
