/*
 * Carries the single required loginSource argument for the navigator screen, moving it into and
 * out of a Bundle or a SavedStateHandle under the key "loginSource". When writing, a runtime check
 * of which interface LoginSource implements decides whether it is stored as Parcelable or
 * Serializable. When reading, the key must be present, the same interface test must pass and the
 * value must be non-null, so a built instance always holds a LoginSource. The writers and readers
 * must use the same key string.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privalix.modules.sim.data.model.LoginSource
import java.io.Serializable

data class NavigatorFragmentArgs(
    val loginSource: LoginSource
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type implementing both is stored as
     * Parcelable. A Kotlin enum implements Serializable and takes the second branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java)) {
            result.putParcelable("loginSource", this.loginSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
            result.putSerializable("loginSource", this.loginSource as Serializable)
        } else {
            // Reached only when LoginSource implements neither interface, and nothing is written
            // in that case.
            throw UnsupportedOperationException(LoginSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order, key and failure as toBundle, but writes into a fresh
     * SavedStateHandle instead of a Bundle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java)) {
            result.set("loginSource", this.loginSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
            result.set("loginSource", this.loginSource as Serializable)
        } else {
            throw UnsupportedOperationException(LoginSource::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NavigatorFragmentArgs {
            // Set before reading so that restoring a Parcelable or Serializable LoginSource can
            // resolve classes through this class's loader.
            bundle.classLoader = NavigatorFragmentArgs::class.java.classLoader
            val __loginSource : LoginSource?
            if (bundle.containsKey("loginSource")) {
                if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
                    // If the key holds a value of some other non-null type, this cast throws
                    // ClassCastException instead of yielding null.
                    __loginSource = bundle.get("loginSource") as LoginSource?
                } else {
                    throw UnsupportedOperationException(LoginSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key mapped to null is rejected separately from a missing key, and each case
                // raises its own IllegalArgumentException message.
                if (__loginSource == null) {
                    throw IllegalArgumentException("Argument \"loginSource\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginSource\" is missing and does not have an android:defaultValue")
            }
            return NavigatorFragmentArgs(__loginSource)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NavigatorFragmentArgs {
            // Runs the same checks in the same order as fromBundle: missing key, then unsupported
            // type, then null value. No class loader is set on this path.
            val __loginSource : LoginSource?
            if (savedStateHandle.contains("loginSource")) {
                if (Parcelable::class.java.isAssignableFrom(LoginSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(LoginSource::class.java)) {
                    __loginSource = savedStateHandle.get<LoginSource?>("loginSource")
                } else {
                    throw UnsupportedOperationException(LoginSource::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__loginSource == null) {
                    throw IllegalArgumentException("Argument \"loginSource\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"loginSource\" is missing and does not have an android:defaultValue")
            }
            return NavigatorFragmentArgs(__loginSource)
        }
    }
}
