/*
 * Holds the navigation arguments for the game web view screen and converts them to and from a
 * Bundle or a SavedStateHandle under five fixed string keys. Both readers fill a missing key with
 * the same defaults the constructor declares. The writers store every field, so toBundle followed
 * by fromBundle, or toSavedStateHandle followed by fromSavedStateHandle, rebuilds an equal
 * instance. Any key renamed in one writer or reader has to be renamed in all four.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GameWebViewFragmentArgs(
    val gameId: Int = 0,
    val gameTypeId: Int = 0,
    val isNewLauncherEnabled: Boolean = false,
    val gameName: String = "",
    val gameThumbUrl: String? = null,
) : NavArgs {
    /**
     * Every field is written, including a null gameThumbUrl, so that key is present but empty and
     * fromBundle reads it back as null rather than taking its default.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putInt("game_id", this@GameWebViewFragmentArgs.gameId)
        putInt("game_type_id", this@GameWebViewFragmentArgs.gameTypeId)
        putBoolean("is_new_launcher_enabled", this@GameWebViewFragmentArgs.isNewLauncherEnabled)
        putString("gameName", this@GameWebViewFragmentArgs.gameName)
        putString("game_thumb_url", this@GameWebViewFragmentArgs.gameThumbUrl)
    }

    /**
     * Uses exactly the keys that toBundle uses, since fromSavedStateHandle looks values up only by
     * these strings.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("game_id", this@GameWebViewFragmentArgs.gameId)
        set("game_type_id", this@GameWebViewFragmentArgs.gameTypeId)
        set("is_new_launcher_enabled", this@GameWebViewFragmentArgs.isNewLauncherEnabled)
        set("gameName", this@GameWebViewFragmentArgs.gameName)
        set("game_thumb_url", this@GameWebViewFragmentArgs.gameThumbUrl)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameWebViewFragmentArgs {
            bundle.classLoader = GameWebViewFragmentArgs::class.java.classLoader
            return GameWebViewFragmentArgs(
                gameId = if (bundle.containsKey("game_id")) {
                    bundle.getInt("game_id")
                } else {
                    0
                },
                gameTypeId = if (bundle.containsKey("game_type_id")) {
                    bundle.getInt("game_type_id")
                } else {
                    0
                },
                isNewLauncherEnabled = if (bundle.containsKey("is_new_launcher_enabled")) {
                    bundle.getBoolean("is_new_launcher_enabled")
                } else {
                    false
                },
                gameName =
                    if (bundle.containsKey("gameName")) {
                        // A present key that holds null is rejected here, while a missing key
                        // falls back to an empty name; a bundle with gameName set to null throws,
                        // but an empty bundle gives "".
                        bundle.getString("gameName")
                            ?: throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value.")
                    } else {
                        ""
                    },
                gameThumbUrl = if (bundle.containsKey("game_thumb_url")) {
                    // Unlike gameName, a present key with a null value is accepted and yields a
                    // null thumbnail URL.
                    bundle.getString("game_thumb_url")
                } else {
                    null
                },
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GameWebViewFragmentArgs {
            // A present key with a null value throws for the primitive fields, while a missing key
            // gives the default; a handle holding game_id = null fails here, but an empty handle
            // gives gameId 0.
            val gameId : Int = if (savedStateHandle.contains("game_id")) {
                savedStateHandle["game_id"] ?: throw IllegalArgumentException("Argument \"game_id\" of type integer does not support null values")
            } else {
                0
            }
            val gameTypeId : Int = if (savedStateHandle.contains("game_type_id")) {
                savedStateHandle["game_type_id"] ?: throw IllegalArgumentException("Argument \"game_type_id\" of type integer does not support null values")
            } else {
                0
            }
            val isNewLauncherEnabled : Boolean = if (savedStateHandle.contains("is_new_launcher_enabled")) {
                savedStateHandle["is_new_launcher_enabled"] ?: throw IllegalArgumentException("Argument \"is_new_launcher_enabled\" of type boolean does not support null values")
            } else {
                false
            }
            val gameName : String = if (savedStateHandle.contains("gameName")) {
                savedStateHandle["gameName"] ?: throw IllegalArgumentException("Argument \"gameName\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            // No null check is made here, so a stored null passes through as a null thumbnail URL.
            val gameThumbUrl : String? = if (savedStateHandle.contains("game_thumb_url")) {
                savedStateHandle["game_thumb_url"]
            } else {
                null
            }
            return GameWebViewFragmentArgs(
                gameId = gameId,
                gameTypeId = gameTypeId,
                isNewLauncherEnabled = isNewLauncherEnabled,
                gameName = gameName,
                gameThumbUrl = gameThumbUrl
            )
        }
    }
}
