/*
 * Carries the dialog's one required navigation argument, isFromAccount, and moves it in and out of
 * a Bundle or a SavedStateHandle under the same key. Both readers throw IllegalArgumentException
 * when the key is absent, because the argument has no default, so every caller must supply it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.rewardcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RewardCardInfoDialogFragmentArgs(
  val isFromAccount: Boolean
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putBoolean("isFromAccount", this.isFromAccount)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("isFromAccount", this.isFromAccount)
    return __result
  }

  companion object {
    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "IMPLICIT_CAST_TO_PRIMITIVE",
        "BooleanLiteralsAsIntegerEquals", "BooleanLiteralsAsIntegerProperty")
    fun fromBundle(bundle: Bundle): RewardCardInfoDialogFragmentArgs {
      // Sets the class loader before reading, so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(RewardCardInfoDialogFragmentArgs::class.java.classLoader)
      val __isFromAccount : Boolean
      if (bundle.containsKey("isFromAccount")) {
        // containsKey is checked first because getBoolean alone would quietly return false for a
        // missing key.
        __isFromAccount = bundle.getBoolean("isFromAccount")
      } else {
        throw IllegalArgumentException("Required argument \"isFromAccount\" is missing and does not have an android:defaultValue")
      }
      return RewardCardInfoDialogFragmentArgs(__isFromAccount)
    }

    @JvmStatic
    @Suppress("CAST_NEVER_SUCCEEDS", "LocalVariableName", "IMPLICIT_CAST_TO_PRIMITIVE",
        "BooleanLiteralsAsIntegerEquals", "BooleanLiteralsAsIntegerProperty")
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RewardCardInfoDialogFragmentArgs {
      val __isFromAccount : Boolean?
      if (savedStateHandle.contains("isFromAccount")) {
        // The handle returns a nullable value, so a key stored with null is rejected rather than
        // read as false.
        __isFromAccount = savedStateHandle.get<Boolean>("isFromAccount")
        if (__isFromAccount == null) {
          throw IllegalArgumentException("Argument \"isFromAccount\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromAccount\" is missing and does not have an android:defaultValue")
      }
      return RewardCardInfoDialogFragmentArgs(__isFromAccount)
    }
  }
}
