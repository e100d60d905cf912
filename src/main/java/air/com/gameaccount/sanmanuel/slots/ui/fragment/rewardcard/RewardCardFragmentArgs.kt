/*
 * Holds the single Int argument of the reward card screen and converts it to and from a Bundle or
 * a SavedStateHandle. Every conversion uses the key "popBackStackDestinationId". Both readers
 * require that key and throw IllegalArgumentException when it is absent, because no default value
 * exists. Writers and readers must keep the key string identical.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardCardFragmentArgs(
    val popBackStackDestinationId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("popBackStackDestinationId", this.popBackStackDestinationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardCardFragmentArgs {
            // The class loader is set before anything is read from the bundle.
            bundle.setClassLoader(RewardCardFragmentArgs::class.java.classLoader)
            val __popBackStackDestinationId : Int
            if (bundle.containsKey("popBackStackDestinationId")) {
                // getInt runs only after containsKey because getInt returns 0 for a missing key.
                // Without the check, a missing key would look the same as a stored 0.
                __popBackStackDestinationId = bundle.getInt("popBackStackDestinationId")
            } else {
                throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
            }
            return RewardCardFragmentArgs(__popBackStackDestinationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardCardFragmentArgs {
            val __popBackStackDestinationId : Int?
            if (savedStateHandle.contains("popBackStackDestinationId")) {
                // The handle holds untyped values, so a key that is present but mapped to null is
                // rejected rather than turned into a default.
                __popBackStackDestinationId = savedStateHandle["popBackStackDestinationId"]
                if (__popBackStackDestinationId == null) {
                    throw IllegalArgumentException("Argument \"popBackStackDestinationId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
            }
            return RewardCardFragmentArgs(__popBackStackDestinationId)
        }
    }
}
