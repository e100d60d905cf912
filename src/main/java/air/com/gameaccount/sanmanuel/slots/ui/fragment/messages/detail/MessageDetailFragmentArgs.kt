/*
 * Carries the single required messageId argument for the message detail screen. It converts that
 * value to and from a Bundle or a SavedStateHandle, always under the key "messageId". Both readers
 * throw IllegalArgumentException when the key is missing, because the argument has no default
 * value.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class MessageDetailFragmentArgs(
  public val messageId: Int,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("messageId", this.messageId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("messageId", this.messageId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): MessageDetailFragmentArgs {
      // Sets the class loader before any read, so the bundle can unparcel its contents with this
      // class's loader.
      bundle.setClassLoader(MessageDetailFragmentArgs::class.java.classLoader)
      val __messageId : Int
      if (bundle.containsKey("messageId")) {
        __messageId = bundle.getInt("messageId")
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__messageId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MessageDetailFragmentArgs {
      val __messageId : Int?
      if (savedStateHandle.contains("messageId")) {
        __messageId = savedStateHandle["messageId"]
        // A SavedStateHandle can hold the key with a null value, so this check rejects that case
        // instead of passing null to the Int constructor parameter.
        if (__messageId == null) {
          throw IllegalArgumentException("Argument \"messageId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"messageId\" is missing and does not have an android:defaultValue")
      }
      return MessageDetailFragmentArgs(__messageId)
    }
  }
}
