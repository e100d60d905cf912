package com.privalix.modules.sim.presentation.binding

import android.view.View
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.privalix.modules.sim.data.model.leaderboard.FloatingViewState
import air.com.gameaccount.sanmanuel.slots.binding.setFloatingViewState as moveFloatingView

/**
 * Moves the floating view as the app's adapter does, then gives a shown view the layout's
 * background. A null state, before the view model has one, leaves the view as it is.
 */
@BindingAdapter(value = ["floating_view_anchor", "floating_view_state", "floating_view_background"])
fun View.setFloatingViewState(anchorViewId: Int, newState: FloatingViewState?, @DrawableRes background: Int) {
    newState ?: return
    moveFloatingView(anchorViewId, newState)
    if (newState != FloatingViewState.HIDDEN) setBackgroundResource(background)
}
