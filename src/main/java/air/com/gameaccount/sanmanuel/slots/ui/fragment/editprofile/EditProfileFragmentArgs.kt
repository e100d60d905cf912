/*
 * Converts the edit profile screen's only argument, the id of the destination to pop back to, to
 * and from a Bundle or a SavedStateHandle. Both forms use the key popBackStackDestinationId. Both
 * readers throw IllegalArgumentException when the key is absent, and the handle reader also throws
 * when the key holds null.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class EditProfileFragmentArgs(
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
    public fun fromBundle(bundle: Bundle): EditProfileFragmentArgs {
      bundle.setClassLoader(EditProfileFragmentArgs::class.java.classLoader)
      val __popBackStackDestinationId : Int
      // The key is checked first, because getInt would quietly return 0 for an absent key.
      if (bundle.containsKey("popBackStackDestinationId")) {
        __popBackStackDestinationId = bundle.getInt("popBackStackDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__popBackStackDestinationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditProfileFragmentArgs {
      // The local is nullable because a handle can store null under the key; that case is then
      // rejected below.
      val __popBackStackDestinationId : Int?
      if (savedStateHandle.contains("popBackStackDestinationId")) {
        __popBackStackDestinationId = savedStateHandle["popBackStackDestinationId"]
        if (__popBackStackDestinationId == null) {
          throw IllegalArgumentException("Argument \"popBackStackDestinationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return EditProfileFragmentArgs(__popBackStackDestinationId)
    }
  }
}
