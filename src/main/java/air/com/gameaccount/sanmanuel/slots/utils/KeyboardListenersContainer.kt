/*
 * Bundles lifecycle callbacks, a layout listener and keyboard listeners. Both lateinit fields
 * throw if read before assignment, and the HashSet drops duplicate listeners.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import android.app.Application
import android.view.ViewTreeObserver
import java.util.HashSet

class KeyboardListenersContainer {
    lateinit var activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks
    lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    val keyboardEventListeners = HashSet<KeyboardEventListener>()
}
