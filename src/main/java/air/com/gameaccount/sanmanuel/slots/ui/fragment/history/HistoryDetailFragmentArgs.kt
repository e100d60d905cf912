/*
 * Carries the single required `historyDetail` argument between the typed args object and two kinds
 * of storage: `Bundle` and `SavedStateHandle`. The value is always kept under the key
 * "historyDetail". The `to*` methods write it and the `from*` methods read it back and validate
 * it. Both kinds of method check `Parcelable` before `Serializable`, so a `HistoryModel` that
 * implements both is stored as `Parcelable`. Reading throws `IllegalArgumentException` when the
 * key is absent or holds null. Both reading and writing throw `UnsupportedOperationException` when
 * `HistoryModel` implements neither interface.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privalix.modules.sim.data.model.history.HistoryModel
import java.io.Serializable

data class HistoryDetailFragmentArgs(
    val historyDetail: HistoryModel
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test looks at the class, not the instance, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java)) {
            result.putParcelable("historyDetail", this.historyDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
            result.putSerializable("historyDetail", this.historyDetail as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java)) {
            result.set("historyDetail", this.historyDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
            result.set("historyDetail", this.historyDetail as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailFragmentArgs {
            // Sets the class loader so a parcelled `HistoryModel` can be unmarshalled with this
            // app's classes; without it, reading a custom type can fail.
            bundle.classLoader = HistoryDetailFragmentArgs::class.java.classLoader
            val __historyDetail : HistoryModel?
            if (bundle.containsKey("historyDetail")) {
                if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
                    // `get` returns whichever form `toBundle` stored, and the cast turns it back
                    // into `HistoryModel`.
                    __historyDetail = bundle.get("historyDetail") as HistoryModel?
                } else {
                    throw UnsupportedOperationException(HistoryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Here the key exists but maps to null, which is reported apart from the missing
                // key handled below.
                if (__historyDetail == null) {
                    throw IllegalArgumentException("Argument \"historyDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"historyDetail\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailFragmentArgs(__historyDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryDetailFragmentArgs {
            // Same checks as `fromBundle`, but no class loader is set because the handle holds the
            // value as an object.
            val __historyDetail : HistoryModel?
            if (savedStateHandle.contains("historyDetail")) {
                if (Parcelable::class.java.isAssignableFrom(HistoryModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(HistoryModel::class.java)) {
                    __historyDetail = savedStateHandle.get<HistoryModel?>("historyDetail")
                } else {
                    throw UnsupportedOperationException(HistoryModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__historyDetail == null) {
                    throw IllegalArgumentException("Argument \"historyDetail\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"historyDetail\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailFragmentArgs(__historyDetail)
        }
    }
}
