/*
 * Holds the dialog's single boolean navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle. Both formats use the key "permissionsProvided". When the key is missing, both
 * readers return false, which matches the constructor default.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.location

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LocationDialogFragmentArgs(
  val permissionsProvided: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("permissionsProvided", this.permissionsProvided)
    return result
  }


  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("permissionsProvided", this.permissionsProvided)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LocationDialogFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(LocationDialogFragmentArgs::class.java.classLoader)
      val __permissionsProvided : Boolean
      if (bundle.containsKey("permissionsProvided")) {
        __permissionsProvided = bundle.getBoolean("permissionsProvided")
      } else {
        // A missing key gives the same false as the constructor default. A Bundle cannot hold a
        // null boolean here, so this path has no null check.
        __permissionsProvided = false
      }
      return LocationDialogFragmentArgs(__permissionsProvided)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LocationDialogFragmentArgs {
      val __permissionsProvided : Boolean?
      if (savedStateHandle.contains("permissionsProvided")) {
        __permissionsProvided = savedStateHandle["permissionsProvided"]
        // The key can be present with a null value. That case throws instead of falling back to
        // false.
        if (__permissionsProvided == null) {
          throw IllegalArgumentException("Argument \"permissionsProvided\" of type boolean does not support null values")
        }
      } else {
        __permissionsProvided = false
      }
      return LocationDialogFragmentArgs(__permissionsProvided)
    }
  }
}
