package com.privalix.modules.sim.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list so that the item nearest its start lines up with the start edge.
 */
class StartSnapHelper : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        return intArrayOf(helper.getDecoratedStart(targetView) - helper.startAfterPadding, 0)
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return super.findSnapView(layoutManager)
        // At the end of the list the last item stays where it is instead of pulling back.
        if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) return null
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return null
        val helper = OrientationHelper.createHorizontalHelper(layoutManager)
        val view = layoutManager.findViewByPosition(first) ?: return null
        // The first item snaps in when at least half of it shows, else the next one does.
        return if (helper.getDecoratedEnd(view) >= helper.getDecoratedMeasurement(view) / 2) {
            view
        } else {
            layoutManager.findViewByPosition(first + 1)
        }
    }
}
