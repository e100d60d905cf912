/*
 * Carries the level-up popup's two required arguments, an Int level key and a non-null String
 * credits amount. It converts them to and from a Bundle or a SavedStateHandle under the keys
 * "newLevelKey" and "creditsAmount". The to-methods write both keys. The from-methods read them
 * back and throw IllegalArgumentException when a key is absent or, for the String and the handle's
 * Int, holds null.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leveluppopup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@Suppress("MagicNumber", "DataClassContainsFunctions")
data class LevelUpPopupDialogFragmentArgs(
  val newLevelKey: Int,
  val creditsAmount: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("newLevelKey", this.newLevelKey)
    result.putString("creditsAmount", this.creditsAmount)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("newLevelKey", this.newLevelKey)
    result.set("creditsAmount", this.creditsAmount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LevelUpPopupDialogFragmentArgs {
      // Sets this class's loader before any read so that values unparcelled from the bundle can
      // resolve the app's classes.
      bundle.setClassLoader(LevelUpPopupDialogFragmentArgs::class.java.classLoader)
      val __newLevelKey : Int
      // A Bundle stores Int without a null form, so only a missing key is rejected; a bundle
      // holding just creditsAmount fails here before creditsAmount is checked.
      if (bundle.containsKey("newLevelKey")) {
        __newLevelKey = bundle.getInt("newLevelKey")
      } else {
        throw IllegalArgumentException("Required argument \"newLevelKey\" is missing and does not have an android:defaultValue")
      }
      val __creditsAmount : String?
      if (bundle.containsKey("creditsAmount")) {
        __creditsAmount = bundle.getString("creditsAmount")
        if (__creditsAmount == null) {
          throw IllegalArgumentException("Argument \"creditsAmount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditsAmount\" is missing and does not have an android:defaultValue")
      }
      return LevelUpPopupDialogFragmentArgs(__newLevelKey, __creditsAmount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LevelUpPopupDialogFragmentArgs {
      // Nullable because the handle returns boxed values, so a key stored with null is caught
      // separately below.
      val __newLevelKey : Int?
      if (savedStateHandle.contains("newLevelKey")) {
        __newLevelKey = savedStateHandle["newLevelKey"]
        if (__newLevelKey == null) {
          throw IllegalArgumentException("Argument \"newLevelKey\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"newLevelKey\" is missing and does not have an android:defaultValue")
      }
      val __creditsAmount : String?
      if (savedStateHandle.contains("creditsAmount")) {
        __creditsAmount = savedStateHandle["creditsAmount"]
        if (__creditsAmount == null) {
          throw IllegalArgumentException("Argument \"creditsAmount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditsAmount\" is missing and does not have an android:defaultValue")
      }
      return LevelUpPopupDialogFragmentArgs(__newLevelKey, __creditsAmount)
    }
  }
}
