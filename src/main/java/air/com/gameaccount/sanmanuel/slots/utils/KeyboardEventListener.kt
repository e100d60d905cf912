/*
 * Callback that receives each keyboard visibility change as a KeyboardVisibilityResult.
 */
package air.com.gameaccount.sanmanuel.slots.utils

interface KeyboardEventListener {
    fun onKeyboardVisibilityChanged(result: KeyboardVisibilityResult)
}
