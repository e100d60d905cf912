/*
 * Installs a recycler adapter on a ViewPager2 from a ViewModel and an observable item list, using
 * a single-layout adapter when itemLayoutId is set and a multi-type adapter otherwise.
 */
package air.com.gameaccount.sanmanuel.slots.binding

import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewpager2.widget.ViewPager2
import com.privalix.modules.common.adapter.MultiTypeRecyclerAdapter
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.common.adapter.SingleTypeRecyclerAdapter

@BindingAdapter(value = ["viewModel", "items", "itemLayoutId", "lifecycleOwner"], requireAll = false)
fun <T> bindViewModel(
    view: ViewPager2,
    vm: ViewModel,
    items: ObservableArrayList<T>,
    itemLayoutId: Int?,
    lifecycleOwner: LifecycleOwner?
) {
    // The adapter is created only on the first binding; later bindings with other items or layouts
    // change nothing.
    if (view.adapter == null) {
        if (itemLayoutId != null) {
            view.adapter = SingleTypeRecyclerAdapter(items, itemLayoutId, vm, lifecycleOwner)
        } else {
            // The cast is unchecked, so element types are not verified here.
            @Suppress("UNCHECKED_CAST")
            view.adapter = MultiTypeRecyclerAdapter(items as ObservableList<RecyclerItem>, vm, lifecycleOwner)
        }
    }
}
