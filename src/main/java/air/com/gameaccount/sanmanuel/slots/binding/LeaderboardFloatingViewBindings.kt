/*
 * Drives a leaderboard floating view from data binding. For the two shown states, it sets the
 * current-rank background and pins the view's top or bottom to an anchor view. It then fades the
 * view in. For the hidden state, it only fades the view out. The public adapter sets constraints
 * first and then starts the fade. The fade's listener applies the starting opacity and visibility
 * when the animation begins, and the final visibility when it ends. The view must sit in a
 * ConstraintLayout, because its layout params are cast to that type.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.sim.data.model.leaderboard.FloatingViewState

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.privalix.androidnativermg.binding.setVisibility

private const val FLOATING_VIEW_ALPHA_GONE = 0f
private const val FLOATING_VIEW_ALPHA_VISIBLE = 1f
private const val FLOATING_VIEW_ANIMATION_DURATION = 300L
/**
 * Written into a constraint to clear it; -1 is the value ConstraintLayout.LayoutParams uses for
 * UNSET.
 */
private const val FLOATING_VIEW_CONSTRAINT_GONE = -1

/**
 * Binding adapter for leaderboard floating view states.
 * Transitions a view between [FloatingViewState.HIDDEN], [FloatingViewState.TOP],
 * and [FloatingViewState.BOTTOM] with an opacity animation and constraint updates.
 *
 * @param view The target view to animate and constrain.
 * @param anchorViewId The anchor view ID for positioning constraints.
 * @param newState The new state to transition to.
 */
@BindingAdapter(value = ["floating_view_anchor", "floating_view_state"], requireAll = true)
fun View.setFloatingViewState(anchorViewId: Int, newState: FloatingViewState) {
  when (newState) {
    // Fades from opaque to transparent while the view stays visible, and hides it only once the
    // fade ends; constraints and background are left unchanged.
    FloatingViewState.HIDDEN -> animateFloatingViewVisibility(
      view = this,
      alphaStart = FLOATING_VIEW_ALPHA_VISIBLE,
      alphaEnd = FLOATING_VIEW_ALPHA_GONE,
      visibilityStart = true,
      visibilityEnd = false
    )
    FloatingViewState.TOP -> {
      this.background = AppCompatResources.getDrawable(context, R.drawable.bg_leaderboard_rank_current)
      // Pins the top to the anchor's top and clears the bottom link, so the view sits along the
      // anchor's top edge.
      setFloatingViewConstraints(
        view = this,
        topToTopConstraint = anchorViewId,
        bottomToBottomConstraint = FLOATING_VIEW_CONSTRAINT_GONE
      )
      animateFloatingViewVisibility(
        view = this,
        alphaStart = FLOATING_VIEW_ALPHA_GONE,
        alphaEnd = FLOATING_VIEW_ALPHA_VISIBLE,
        visibilityStart = true,
        visibilityEnd = true
      )
    }
    FloatingViewState.BOTTOM -> {
      this.background = AppCompatResources.getDrawable(context, R.drawable.bg_leaderboard_rank_current)
      // Mirror of TOP: clears the top link and pins the bottom to the anchor's bottom.
      setFloatingViewConstraints(
        view = this,
        topToTopConstraint = FLOATING_VIEW_CONSTRAINT_GONE,
        bottomToBottomConstraint = anchorViewId
      )
      animateFloatingViewVisibility(
        view = this,
        alphaStart = FLOATING_VIEW_ALPHA_GONE,
        alphaEnd = FLOATING_VIEW_ALPHA_VISIBLE,
        visibilityStart = true,
        visibilityEnd = true
      )
    }
  }
}

private fun setFloatingViewConstraints(
  view: View,
  @IdRes topToTopConstraint: Int,
  @IdRes bottomToBottomConstraint: Int,
) {
  // Throws ClassCastException if the parent is not a ConstraintLayout; the params are changed in
  // place.
  with(view.layoutParams as ConstraintLayout.LayoutParams) {
    this.topToTop = topToTopConstraint
    this.bottomToBottom = bottomToBottomConstraint
  }
  // Editing the params fields does not start a layout pass by itself, so one is requested here.
  view.requestLayout()
}

private fun animateFloatingViewVisibility(
  view: View,
  alphaStart: Float,
  alphaEnd: Float,
  visibilityStart: Boolean,
  visibilityEnd: Boolean
) {
  // Only the end alpha is targeted here; the start alpha and visibility are applied in
  // onAnimationStart. The view's animator is shared, so this listener replaces any one set by an
  // earlier call.
  view.animate()
    .alpha(alphaEnd)
    .setDuration(FLOATING_VIEW_ANIMATION_DURATION)
    .setListener(object : AnimatorListenerAdapter() {
      override fun onAnimationStart(animation: Animator) {
        view.alpha = alphaStart
        view.setVisibility(visibilityStart)
        super.onAnimationStart(animation)
      }

      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // For TOP and BOTTOM, the view stays visible; for HIDDEN, this is the point where it is
        // hidden.
        view.setVisibility(visibilityEnd)
      }
    })
}
