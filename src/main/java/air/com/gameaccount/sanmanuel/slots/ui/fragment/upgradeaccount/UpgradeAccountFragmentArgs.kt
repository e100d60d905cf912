/*
 * Carries this screen's single required integer argument, popBackStackDestinationId, and converts
 * it to and from a Bundle or a SavedStateHandle. Each conversion uses the same string key. Both
 * factory methods throw IllegalArgumentException when the key is absent, because the argument has
 * no default value.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class UpgradeAccountFragmentArgs(
  public val popBackStackDestinationId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("popBackStackDestinationId", this.popBackStackDestinationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpgradeAccountFragmentArgs {
      // Sets the Bundle's class loader to the one that loaded this class before any value is read.
      bundle.setClassLoader(UpgradeAccountFragmentArgs::class.java.classLoader)
      val __popBackStackDestinationId : Int
      if (bundle.containsKey("popBackStackDestinationId")) {
        // An int stored under this key is read as is, so a destination id of 0 is accepted.
        __popBackStackDestinationId = bundle.getInt("popBackStackDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return UpgradeAccountFragmentArgs(__popBackStackDestinationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpgradeAccountFragmentArgs
        {
      val __popBackStackDestinationId : Int?
      if (savedStateHandle.contains("popBackStackDestinationId")) {
        __popBackStackDestinationId = savedStateHandle["popBackStackDestinationId"]
        // The handle can hold null under a present key; that case is rejected separately from a
        // missing key.
        if (__popBackStackDestinationId == null) {
          throw IllegalArgumentException("Argument \"popBackStackDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return UpgradeAccountFragmentArgs(__popBackStackDestinationId)
    }
  }
}
