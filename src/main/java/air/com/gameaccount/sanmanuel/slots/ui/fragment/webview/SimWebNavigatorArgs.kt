/*
 * Converts the web-view navigation arguments to and from an Android Bundle. toBundle and
 * fromBundle use the same keys, so a bundle written by one can be read by the other, and a missing
 * key falls back to the constructor default.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.privalix.androidnativermg.event.Navigation
import java.io.Serializable

data class SimWebNavigatorArgs (
    val navigation: Navigation = Navigation.SET_NAVIGATOR,
    val redirectUrl: String? =  "null"
): NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked before Serializable. An enum type passes the Serializable branch,
        // and a type that passes neither leaves the navigation key out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(Navigation::class.java)) {
            bundle.putParcelable("navigation", navigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Navigation::class.java)) {
            bundle.putSerializable("navigation", navigation as Serializable)
        }
        bundle.putString("redirectUrl", redirectUrl)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimWebNavigatorArgs {
            // The class loader is set before any value is read, so the stored navigation object
            // can be rebuilt from this app's classes.
            bundle.setClassLoader(SimWebNavigatorArgs::class.java.classLoader)
            val navigation: Navigation
            if (bundle.containsKey("navigation")) {
                if (!Parcelable::class.java.isAssignableFrom(Navigation::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Navigation::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Navigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, while an absent key takes the
                // default below.
                navigation = bundle.get("navigation") as Navigation?
                    ?: throw IllegalArgumentException("Argument \"navigation\" is marked as non-null but was passed a null value.")
            } else {
                navigation = Navigation.SET_NAVIGATOR
            }
            val redirectUrl: String? =
                if (bundle.containsKey("redirectUrl")) bundle.getString("redirectUrl") else "null"
            return SimWebNavigatorArgs(navigation, redirectUrl)
        }
    }
}
