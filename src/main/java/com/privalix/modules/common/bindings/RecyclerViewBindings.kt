/*
 * A data-binding adapter that sets up a RecyclerView from optional layout attributes: layout
 * manager, divider, adapter, layout animation and scrollbar drawing. The adapter type depends on
 * itemLayoutId: with it, one layout serves every row; without it, the list is treated as
 * RecyclerItem elements. Binding adapters run again whenever a bound attribute changes, so the
 * adapter is created only on the first call and the divider is re-added rather than stacked.
 */
package com.privalix.modules.common.bindings

import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.AnimRes
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privalix.modules.common.adapter.MultiTypeRecyclerAdapter
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.common.adapter.SingleTypeRecyclerAdapter

@BindingAdapter(
    value = ["viewModel", "items", "itemLayoutId", "orientation", "lifecycleOwner", "divider", "gridSpanCount",
        "animation"], requireAll = false
)
fun <T> bindViewModel(view: RecyclerView,
                      vm: ViewModel,
                      items: ObservableArrayList<T>,
                      @LayoutRes itemLayoutId: Int?,
                      orientation: Int?,
                      lifecycleOwner: LifecycleOwner?,
                      dividerItemDecoration: RecyclerView.ItemDecoration?,
                      gridSpanCount: Int?,
                      @AnimRes animation: Int?) {

    // The orientation attribute matters only here, when no layout manager exists yet. It defaults
    // to vertical and is never reversed.
    if (view.layoutManager == null) {
        view.layoutManager = LinearLayoutManager(view.context, orientation ?: LinearLayoutManager.VERTICAL, false)
    }

    if (view.layoutManager is GridLayoutManager) {
        // Replaces any existing grid on every call with a new vertical grid. Example:
        // gridSpanCount 3 gives three columns, and an unset value gives 2.
        view.layoutManager = GridLayoutManager(view.context, gridSpanCount ?: 2,GridLayoutManager.VERTICAL,false)
    }

    if (dividerItemDecoration != null) {
        // Removing the divider before adding it keeps a single copy when the same decoration is
        // passed again.
        view.removeItemDecoration(dividerItemDecoration)
        view.addItemDecoration(dividerItemDecoration)
    }
    // Later calls keep the first adapter and its list, and changes to that list reach the adapter
    // through its list callback.
    if (view.adapter == null) {
        view.apply {
            if (itemLayoutId != null) {
                adapter = SingleTypeRecyclerAdapter(items, itemLayoutId, vm, lifecycleOwner)
            } else {
                // The cast is not checked at runtime, so every element must really be a
                // RecyclerItem.
                @Suppress("UNCHECKED_CAST")
                adapter = MultiTypeRecyclerAdapter(items as ObservableList<RecyclerItem>, vm, lifecycleOwner)
            }
        }
    }

    if (animation != null) {
        view.layoutAnimation = AnimationUtils.loadLayoutAnimation(view.context, animation)
        // A full refresh lays out the current rows again so that the layout animation plays over
        // them.
        view.adapter?.notifyDataSetChanged()
        view.scheduleLayoutAnimation()
    }

    if (view.overScrollMode == View.OVER_SCROLL_NEVER) {
        if (view.isVerticalScrollBarEnabled || view.isHorizontalScrollBarEnabled) {
            // With overscroll off and a scrollbar enabled, the view is told to draw itself so that
            // its scrollbars are drawn.
            view.setWillNotDraw(false)
        }
    }
}
