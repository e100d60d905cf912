/*
 * Carries one required destination id into the success screen and back out. It reads and writes
 * that id under the key "popBackStackDestinationId" in either a Bundle or a SavedStateHandle.
 * Writers and readers must use that exact key. Both readers throw IllegalArgumentException when
 * the key is absent, because the id has no default.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.rewardcard.linked

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardCardSuccessFragmentArgs(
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
    fun fromBundle(bundle: Bundle): RewardCardSuccessFragmentArgs {
      // Sets the loader this class was loaded with, so that any parcelled values in the bundle can
      // be read.
      bundle.setClassLoader(RewardCardSuccessFragmentArgs::class.java.classLoader)
      val __popBackStackDestinationId : Int
      if (bundle.containsKey("popBackStackDestinationId")) {
        __popBackStackDestinationId = bundle.getInt("popBackStackDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return RewardCardSuccessFragmentArgs(__popBackStackDestinationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RewardCardSuccessFragmentArgs {
      val __popBackStackDestinationId : Int?
      if (savedStateHandle.contains("popBackStackDestinationId")) {
        __popBackStackDestinationId = savedStateHandle["popBackStackDestinationId"]
        // The field is a non-null Int, so a stored null is rejected rather than passed to the
        // constructor.
        if (__popBackStackDestinationId == null) {
          throw IllegalArgumentException("Argument \"popBackStackDestinationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return RewardCardSuccessFragmentArgs(__popBackStackDestinationId)
    }
  }
}
