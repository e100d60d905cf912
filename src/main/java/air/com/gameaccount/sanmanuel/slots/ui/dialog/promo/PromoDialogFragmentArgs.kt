/*
 * Converts the promo dialog's two navigation arguments, a PromoModel and the id of the destination
 * to pop back to, between typed fields and a Bundle or SavedStateHandle. toBundle and
 * toSavedStateHandle write them under the keys promo and popBackStackDestinationId, and fromBundle
 * and fromSavedStateHandle read the same keys back. Both arguments are required: a missing key, or
 * a null stored under one, throws IllegalArgumentException. For that reason the writers and the
 * readers must keep the key names in step.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.promo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privalix.modules.sim.data.model.promo.PromoModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

public data class PromoDialogFragmentArgs(
  public val promo: PromoModel,
  public val popBackStackDestinationId: Int,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The promo is stored through whichever interface PromoModel implements, and Parcelable is
    // checked first. This is a check on the type, so every call takes the same branch, and a model
    // that implements neither interface always throws.
    if (Parcelable::class.java.isAssignableFrom(PromoModel::class.java)) {
      result.putParcelable("promo", this.promo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PromoModel::class.java)) {
      result.putSerializable("promo", this.promo as Serializable)
    } else {
      throw UnsupportedOperationException(PromoModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("popBackStackDestinationId", this.popBackStackDestinationId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This is the same type check as in toBundle, so both forms store the promo in the same way.
    if (Parcelable::class.java.isAssignableFrom(PromoModel::class.java)) {
      result.set("promo", this.promo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PromoModel::class.java)) {
      result.set("promo", this.promo as Serializable)
    } else {
      throw UnsupportedOperationException(PromoModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("popBackStackDestinationId", this.popBackStackDestinationId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PromoDialogFragmentArgs {
      // The class loader is set so that the bundle can rebuild the app's PromoModel class when it
      // unparcels the promo.
      bundle.setClassLoader(PromoDialogFragmentArgs::class.java.classLoader)
      val __promo : PromoModel?
      if (bundle.containsKey("promo")) {
        // The interface check only guards the cast that follows; bundle.get returns whichever form
        // was stored.
        if (Parcelable::class.java.isAssignableFrom(PromoModel::class.java) ||
            Serializable::class.java.isAssignableFrom(PromoModel::class.java)) {
          __promo = bundle.get("promo") as PromoModel?
        } else {
          throw UnsupportedOperationException(PromoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__promo == null) {
          throw IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue")
      }
      val __popBackStackDestinationId : Int
      // containsKey is checked first because getInt returns 0 for an absent key, and 0 could be
      // mistaken for an id.
      if (bundle.containsKey("popBackStackDestinationId")) {
        __popBackStackDestinationId = bundle.getInt("popBackStackDestinationId")
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      return PromoDialogFragmentArgs(__promo, __popBackStackDestinationId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromoDialogFragmentArgs {
      val __promo : PromoModel?
      if (savedStateHandle.contains("promo")) {
        __promo = savedStateHandle["promo"]
        if (__promo == null) {
          throw IllegalArgumentException("Argument \"promo\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"promo\" is missing and does not have an android:defaultValue")
      }
      // The local is declared Int? because a handle can hold null under the key, unlike getInt on
      // a Bundle.
      val __popBackStackDestinationId : Int?
      if (savedStateHandle.contains("popBackStackDestinationId")) {
        __popBackStackDestinationId = savedStateHandle["popBackStackDestinationId"]
        if (__popBackStackDestinationId == null) {
          throw IllegalArgumentException("Argument \"popBackStackDestinationId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"popBackStackDestinationId\" is missing and does not have an android:defaultValue")
      }
      // After the null checks, smart casts let both nullable locals pass as non-null constructor
      // arguments.
      return PromoDialogFragmentArgs(__promo, __popBackStackDestinationId)
    }
  }
}
