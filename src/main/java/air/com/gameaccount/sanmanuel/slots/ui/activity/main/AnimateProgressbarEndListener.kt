/*
 * Animator listener that plays the activity's XP star animation when the watched animation ends.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import android.animation.Animator

class AnimateProgressbarEndListener(
    private val newLevel: Int?,
    private val mainActivity: MainActivity
)
    : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        // Only a non-null newLevel plays the star; the level's value is never read, so every level
        // plays the same animation.
        newLevel?.let {
            mainActivity.binding.animationXpStar.playAnimation()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

}
