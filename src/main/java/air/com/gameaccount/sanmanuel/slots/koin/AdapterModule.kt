/*
 * Registers Koin factories for a history-item comparator, a load-state adapter and a paging
 * adapter, and each request builds a new instance.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.privalix.modules.common.adapter.BaseLoadStateAdapter
import com.privalix.modules.common.adapter.MultiTypePagingAdapter
import com.privalix.modules.sim.util.diffutil.HistoryItemComparator
import org.koin.dsl.module

val adapterModule = module {
    factory { HistoryItemComparator() }
    factory { BaseLoadStateAdapter() }
    // Callers must pass a ViewModel and a DiffUtil callback, in that order, through parametersOf
    // when they resolve this adapter.
    factory { (model: ViewModel, callback: DiffUtil.ItemCallback<Any>)->
        MultiTypePagingAdapter(
            model = model,
            callback = callback
        )
    }
}
