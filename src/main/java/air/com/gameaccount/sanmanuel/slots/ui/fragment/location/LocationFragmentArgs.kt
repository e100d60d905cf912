/*
 * Holds the location screen's single boolean navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "permissionsProvided". When the key is missing from
 * either source, the value defaults to false.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.location

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class LocationFragmentArgs(
  public val permissionsProvided: Boolean = false,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("permissionsProvided", this.permissionsProvided)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("permissionsProvided", this.permissionsProvided)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LocationFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = LocationFragmentArgs::class.java.classLoader
      val __permissionsProvided : Boolean
      if (bundle.containsKey("permissionsProvided")) {
        __permissionsProvided = bundle.getBoolean("permissionsProvided")
      } else {
        __permissionsProvided = false
      }
      return LocationFragmentArgs(__permissionsProvided)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LocationFragmentArgs {
      val __permissionsProvided : Boolean?
      if (savedStateHandle.contains("permissionsProvided")) {
        __permissionsProvided = savedStateHandle["permissionsProvided"]
        // A key that is present but holds null is rejected, while a key that is absent falls back
        // to false. So fromSavedStateHandle with {"permissionsProvided": null} throws, and an
        // empty handle gives false.
        if (__permissionsProvided == null) {
          throw IllegalArgumentException("Argument \"permissionsProvided\" of type boolean does not support null values")
        }
      } else {
        __permissionsProvided = false
      }
      return LocationFragmentArgs(__permissionsProvided)
    }
  }
}
