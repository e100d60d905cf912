/*
 * Carries the three arguments of the purchase-error dialog and converts them to and from a Bundle
 * or a SavedStateHandle. The to-functions write the keys isRedemptionFailedError,
 * isPurchaseLimitError and errorMessage, and the two factories read back exactly those keys, so
 * renaming a key on one side breaks the other. Every key is required on read, and only
 * errorMessage may hold null.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PurchaseErrorDialogFragmentArgs(
  val isRedemptionFailedError: Boolean,
  val isPurchaseLimitError: Boolean,
  val errorMessage: String?
) : NavArgs {
  /**
   * Builds a new Bundle on each call, and a null errorMessage is stored as a null entry, so the
   * key stays present and fromBundle accepts it.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isRedemptionFailedError", this.isRedemptionFailedError)
    result.putBoolean("isPurchaseLimitError", this.isPurchaseLimitError)
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild an equal instance.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("isRedemptionFailedError", this.isRedemptionFailedError)
    result.set("isPurchaseLimitError", this.isPurchaseLimitError)
    result.set("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    /**
     * Reads the keys in declaration order and throws IllegalArgumentException at the first one
     * that is absent. For example, a Bundle holding both flags but no errorMessage key fails on
     * the third check, even though the value itself may be null.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseErrorDialogFragmentArgs {
      bundle.setClassLoader(PurchaseErrorDialogFragmentArgs::class.java.classLoader)
      val __isRedemptionFailedError : Boolean
      if (bundle.containsKey("isRedemptionFailedError")) {
        __isRedemptionFailedError = bundle.getBoolean("isRedemptionFailedError")
      } else {
        throw IllegalArgumentException(
            "Required argument \"isRedemptionFailedError\" is missing and does not have an android:defaultValue")
      }
      val __isPurchaseLimitError : Boolean
      if (bundle.containsKey("isPurchaseLimitError")) {
        __isPurchaseLimitError = bundle.getBoolean("isPurchaseLimitError")
      } else {
        throw IllegalArgumentException(
            "Required argument \"isPurchaseLimitError\" is missing and does not have an android:defaultValue")
      }
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
      } else {
        throw IllegalArgumentException(
            "Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return PurchaseErrorDialogFragmentArgs(__isRedemptionFailedError, __isPurchaseLimitError,
          __errorMessage)
    }

    /**
     * Applies the same presence checks as fromBundle, with one extra rule for the flags: a key
     * that is present but holds null throws, because the flags cannot be null.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseErrorDialogFragmentArgs {
      val __isRedemptionFailedError : Boolean?
      if (savedStateHandle.contains("isRedemptionFailedError")) {
        __isRedemptionFailedError = savedStateHandle["isRedemptionFailedError"]
        if (__isRedemptionFailedError == null) {
          throw IllegalArgumentException(
              "Argument \"isRedemptionFailedError\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"isRedemptionFailedError\" is missing and does not have an android:defaultValue")
      }
      val __isPurchaseLimitError : Boolean?
      if (savedStateHandle.contains("isPurchaseLimitError")) {
        __isPurchaseLimitError = savedStateHandle["isPurchaseLimitError"]
        if (__isPurchaseLimitError == null) {
          throw IllegalArgumentException(
              "Argument \"isPurchaseLimitError\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"isPurchaseLimitError\" is missing and does not have an android:defaultValue")
      }
      val __errorMessage : String?
      if (savedStateHandle.contains("errorMessage")) {
        // Unlike the flags, a stored null is accepted here and becomes a null errorMessage, which
        // the dialog shows as empty text.
        __errorMessage = savedStateHandle["errorMessage"]
      } else {
        throw IllegalArgumentException(
            "Required argument \"errorMessage\" is missing and does not have an android:defaultValue")
      }
      return PurchaseErrorDialogFragmentArgs(__isRedemptionFailedError, __isPurchaseLimitError,
          __errorMessage)
    }
  }
}
