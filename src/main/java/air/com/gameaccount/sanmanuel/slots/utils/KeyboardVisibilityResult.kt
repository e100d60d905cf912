/*
 * Keyboard visibility and height difference; defaults mean hidden with zero difference.
 */
package air.com.gameaccount.sanmanuel.slots.utils

class KeyboardVisibilityResult(val isVisible: Boolean = false, val heightDifference: Int = 0)
