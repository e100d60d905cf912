/*
 * Holds the dialog's single required navigation argument, a RankingResultModel stored under the
 * key "rankingResult". toBundle and toSavedStateHandle write it, and fromBundle and
 * fromSavedStateHandle read it back, so all four must use the same key. Writers check the model's
 * class at run time, store it as Parcelable if possible and otherwise as Serializable, and throw
 * UnsupportedOperationException if it is neither. Readers throw IllegalArgumentException when the
 * key is absent or holds null, which keeps the property non-null.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel
import java.io.Serializable

data class LeaderboardDialogFragmentArgs(
  val rankingResult: RankingResultModel
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a model that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
      result.putParcelable("rankingResult", this.rankingResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
      result.putSerializable("rankingResult", this.rankingResult as Serializable)
    } else {
      throw UnsupportedOperationException(RankingResultModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    // Mirrors toBundle, but for a SavedStateHandle, such as one given to a view model.
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
      result.set("rankingResult", this.rankingResult as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
      result.set("rankingResult", this.rankingResult as Serializable)
    } else {
      throw UnsupportedOperationException(RankingResultModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LeaderboardDialogFragmentArgs {
      // The class loader is set so that unparcelling the model class can resolve it.
      bundle.classLoader = LeaderboardDialogFragmentArgs::class.java.classLoader
      val `__rankingResult` : RankingResultModel?
      if (bundle.containsKey("rankingResult")) {
        if (Parcelable::class.java.isAssignableFrom(RankingResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
          // An untyped read followed by a cast; a value of another type under this key throws
          // ClassCastException.
          `__rankingResult` = bundle.get("rankingResult") as RankingResultModel?
        } else {
          throw UnsupportedOperationException(RankingResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, just like a missing key.
        if (`__rankingResult` == null) {
          throw IllegalArgumentException("Argument \"rankingResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rankingResult\" is missing and does not have an android:defaultValue")
      }
      // After the null check, the value is smart-cast to non-null for the constructor.
      return LeaderboardDialogFragmentArgs(__rankingResult)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LeaderboardDialogFragmentArgs {
      val `__rankingResult` : RankingResultModel?
      if (savedStateHandle.contains("rankingResult")) {
        if (Parcelable::class.java.isAssignableFrom(RankingResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingResultModel::class.java)) {
          // Uses the same class check as fromBundle, but reads through the handle's typed get.
          `__rankingResult` = savedStateHandle.get<RankingResultModel?>("rankingResult")
        } else {
          throw UnsupportedOperationException(RankingResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (`__rankingResult` == null) {
          throw IllegalArgumentException("Argument \"rankingResult\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rankingResult\" is missing and does not have an android:defaultValue")
      }
      return LeaderboardDialogFragmentArgs(__rankingResult)
    }
  }
}
