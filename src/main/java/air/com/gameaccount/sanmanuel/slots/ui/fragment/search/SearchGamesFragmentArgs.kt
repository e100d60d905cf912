/*
 * Carries an array of GameModel as a navigation argument, writing it to a Bundle under the "games"
 * key and rebuilding it from one. fromBundle throws IllegalArgumentException when the key is
 * absent or holds null. Every element is cast to GameModel, so a Bundle holding other Parcelable
 * types fails with ClassCastException.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.search

import air.com.gameaccount.sanmanuel.slots.model.game.GameModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

data class SearchGamesFragmentArgs(
    val games: Array<GameModel>
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putParcelableArray("games", games as Array<Parcelable>)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchGamesFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel GameModel objects.
            bundle.classLoader = SearchGamesFragmentArgs::class.java.classLoader
            return SearchGamesFragmentArgs(
                when {
                    bundle.containsKey("games") -> (bundle.getParcelableArray("games")
                        ?.map { it as GameModel })?.toTypedArray()
                            ?: throw IllegalArgumentException("Argument \"games\" is marked as non-null but was passed a null value.")
                    else -> throw IllegalArgumentException("Required argument \"games\" is missing and does not have an android:defaultValue")
                }

            )
        }
    }
}
