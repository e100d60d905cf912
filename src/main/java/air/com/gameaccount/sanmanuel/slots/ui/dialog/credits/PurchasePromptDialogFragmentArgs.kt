/*
 * Holds the single required Product argument for the purchase prompt and converts it to and from a
 * Bundle or a SavedStateHandle under the key "selectedProduct". Product must implement Parcelable
 * or Serializable, and Parcelable is checked first. When Product implements neither, every method
 * here throws UnsupportedOperationException, because the check is on the class and not on the
 * value. Both factory methods also throw IllegalArgumentException when the key is absent or holds
 * null. The dialog's navArgs delegate builds this class through fromBundle.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.credits

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privalix.modules.billing.domain.entities.Product
import java.io.Serializable

data class PurchasePromptDialogFragmentArgs(
  val selectedProduct: Product
) : NavArgs {
  /**
   * The casts are guarded at runtime by isAssignableFrom, so the compiler's warning that they
   * cannot succeed is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // If Product implements both interfaces, Parcelable wins and Serializable is never used.
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.putParcelable("selectedProduct", this.selectedProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.putSerializable("selectedProduct", this.selectedProduct as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // The same order as in toBundle applies, so both forms store the value the same way under the
    // same key.
    if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("selectedProduct", this.selectedProduct as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
      result.set("selectedProduct", this.selectedProduct as Serializable)
    } else {
      throw UnsupportedOperationException(Product::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchasePromptDialogFragmentArgs {
      // Setting the loader lets the bundle unmarshal a parcelled Product with the app's classes.
      bundle.setClassLoader(PurchasePromptDialogFragmentArgs::class.java.classLoader)
      val __selectedProduct : Product?
      if (bundle.containsKey("selectedProduct")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          // The stored object is cast to Product, so a value of another type under this key fails
          // with ClassCastException.
          __selectedProduct = bundle.get("selectedProduct") as Product?
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected, because the property is non-null.
        if (__selectedProduct == null) {
          throw IllegalArgumentException("Argument \"selectedProduct\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value exists, so a caller that omits the argument fails here.
        throw IllegalArgumentException("Required argument \"selectedProduct\" is missing and does not have an android:defaultValue")
      }
      return PurchasePromptDialogFragmentArgs(__selectedProduct)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PurchasePromptDialogFragmentArgs {
      val __selectedProduct : Product?
      if (savedStateHandle.contains("selectedProduct")) {
        if (Parcelable::class.java.isAssignableFrom(Product::class.java) ||
            Serializable::class.java.isAssignableFrom(Product::class.java)) {
          // The handle returns whatever is stored and is not converted, so the value must already
          // be a Product.
          __selectedProduct = savedStateHandle.get<Product?>("selectedProduct")
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedProduct == null) {
          throw IllegalArgumentException("Argument \"selectedProduct\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedProduct\" is missing and does not have an android:defaultValue")
      }
      return PurchasePromptDialogFragmentArgs(__selectedProduct)
    }
  }
}
