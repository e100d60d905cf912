/*
 * Each registered activity gets a layout listener on its root view and an application-wide
 * lifecycle callback, kept together with its listeners in one container. On every layout pass the
 * listener measures how much of the window lies below the visible display frame. It counts that as
 * keyboard only above the ratio threshold, and notifies listeners when the height changes.
 * unregister tears a container down when its last listener is removed or its activity is
 * destroyed.
 */
package air.com.gameaccount.sanmanuel.slots.utils

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.ViewTreeObserver

/**
 * Tells listeners when the soft keyboard of an activity opens or closes, with the change of the
 * space it takes: positive when it opens, negative when it closes.
 */
object KeyboardUtils {

    /**
     * Less than this share of the screen hidden is a system bar, not the keyboard.
     */
    private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15

    /**
     * An entry exists exactly while its activity's callbacks are installed.
     */
    private val containers = HashMap<Activity, KeyboardListenersContainer>()

    fun addListener(activity: Activity, listener: KeyboardEventListener) {
        containers.getOrPut(activity) { register(activity) }.keyboardEventListeners.add(listener)
    }

    fun removeListener(listener: KeyboardEventListener) {
        // Iterates a copy because unregister removes entries mid-loop; a listener is removed from
        // every activity it was added to.
        containers.entries.toList().forEach { (activity, container) ->
            container.keyboardEventListeners.remove(listener)
            if (container.keyboardEventListeners.isEmpty()) unregister(activity, container)
        }
    }

    private fun register(activity: Activity): KeyboardListenersContainer {
        val rootView = activity.window.decorView.rootView
        val container = KeyboardListenersContainer()
        var keyboardHeight = 0
        container.globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visibleFrame = Rect().also { rootView.getWindowVisibleDisplayFrame(it) }
            val hiddenHeight = rootView.height - visibleFrame.bottom
            // For a 2000 px root the cutoff is 300 px: 120 px hidden counts as 0, and 800 px
            // counts as an 800 px keyboard.
            val newHeight = if (hiddenHeight > rootView.height * KEYBOARD_MIN_HEIGHT_RATIO) hiddenHeight else 0
            if (newHeight != keyboardHeight) {
                // Going from 0 to 800 gives (true, 800), and going back to 0 gives (false, -800).
                val result = KeyboardVisibilityResult(newHeight > 0, newHeight - keyboardHeight)
                keyboardHeight = newHeight
                container.keyboardEventListeners.toList().forEach { it.onKeyboardVisibilityChanged(result) }
            }
        }
        container.activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // Callbacks fire for every activity, so only this one's destruction counts.
                if (destroyed == activity) unregister(activity, container)
            }

            override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) = Unit
            override fun onActivityStarted(started: Activity) = Unit
            override fun onActivityResumed(resumed: Activity) = Unit
            override fun onActivityPaused(paused: Activity) = Unit
            override fun onActivityStopped(stopped: Activity) = Unit
            override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) = Unit
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(container.globalLayoutListener)
        activity.application.registerActivityLifecycleCallbacks(container.activityLifecycleCallbacks)
        return container
    }

    private fun unregister(activity: Activity, container: KeyboardListenersContainer) {
        activity.window.decorView.rootView.viewTreeObserver
            .removeOnGlobalLayoutListener(container.globalLayoutListener)
        activity.application.unregisterActivityLifecycleCallbacks(container.activityLifecycleCallbacks)
        containers.remove(activity)
    }
}
