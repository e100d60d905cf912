/*
 * Adds spacing between RecyclerView items. A plain LinearLayoutManager gets spacing on one side of
 * each item, and every other layout manager is treated as a grid split into spanCount columns.
 * Zero spacing and views without an adapter position get no offsets.
 */
package air.com.gameaccount.sanmanuel.slots.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val spanCount: Int = 1,
    private val includeEdges: Boolean = false
) : RecyclerView.ItemDecoration() {
	override fun getItemOffsets(
		outRect: Rect,
		view: View,
		parent: RecyclerView,
		state: RecyclerView.State
	) {
		if (spacing == 0) return

		val position = parent.getChildAdapterPosition(view)
		if (position == RecyclerView.NO_POSITION) return

		parent.layoutManager?.apply {
			when {
				// Only a plain LinearLayoutManager, grid subclasses use the span logic
				javaClass == LinearLayoutManager::class.java -> {
					val lastPosition = state.itemCount - 1
					when ((this as LinearLayoutManager).orientation) {
						RecyclerView.HORIZONTAL -> {
							when {
								// With edges, every item gets leading spacing and only the last
								// item also gets trailing spacing.
								includeEdges && position != lastPosition -> outRect.left = spacing
								includeEdges -> outRect.set(spacing, 0, spacing, 0)
								position != lastPosition -> outRect.right = spacing
							}
						}
						RecyclerView.VERTICAL -> {
							when {
								includeEdges && position != lastPosition -> outRect.top = spacing
								includeEdges -> outRect.set(0, spacing, 0, spacing)
								position != lastPosition -> outRect.bottom = spacing
							}

						}
					}
				}
				else -> {
					// Assumes each item fills exactly one span, in order.
					val column = position % spanCount

					outRect.apply {
						if (includeEdges) {
							// With spacing 12 and spanCount 3, the columns get left/right offsets
							// of 12/4, 8/8 and 4/12. Each inner gap sums to 12, and the outer
							// edges match.
							left = spacing - column * spacing / spanCount
							right = (column + 1) * spacing / spanCount

							if (position < spanCount) top = spacing
							bottom = spacing
						} else {
							// With spacing 12 and spanCount 3, the columns get left/right offsets
							// of 0/8, 4/4 and 8/0. Each inner gap still sums to 12, and the outer
							// edges stay flush.
							left = column * spacing / spanCount
							right = spacing - (column + 1) * spacing / spanCount
							if (position >= spanCount) top = spacing
						}
					}
				}
			}
		}
	}
}
