/*
 * Holds the history screen's one required argument, a source string, and moves it in and out of a
 * Bundle or a SavedStateHandle under the key "source". The write side always stores the value. The
 * read side is strict: both from methods throw IllegalArgumentException when the key is absent or
 * holds null, so a caller must put in a non-null source.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class HistoryFragmentArgs(
  public val source: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("source", this.source)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HistoryFragmentArgs {
      // The class loader is set on the Bundle before any value is read from it.
      bundle.setClassLoader(HistoryFragmentArgs::class.java.classLoader)
      val __source : String?
      if (bundle.containsKey("source")) {
        __source = bundle.getString("source")
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return HistoryFragmentArgs(__source)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryFragmentArgs {
      val __source : String?
      if (savedStateHandle.contains("source")) {
        // The stored value is read back as a nullable String, so null is caught right after it.
        __source = savedStateHandle["source"]
        if (__source == null) {
          throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
      }
      return HistoryFragmentArgs(__source)
    }
  }
}
