/*
 * A base RecyclerView adapter that turns changes to an ObservableList into adapter change
 * notifications and fills each row's data-binding layout with the shared view model and that row's
 * item. The constructor attaches a list callback to items and, when a lifecycle owner is given,
 * detaches it on ON_DESTROY. Subclasses choose the layout for each view type. onCreateViewHolder
 * inflates that layout. onBindViewHolder sets the vm and item variables and then runs the bindings
 * at once.
 */
package com.privalix.modules.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.privalix.modules.utils.BR

abstract class BaseRecyclerAdapter<T>(val items: ObservableList<T>,
                                      val viewModel: ViewModel,
                                      val lifecycleOwner: LifecycleOwner?)
    : RecyclerView.Adapter<BaseRecyclerAdapter<T>.BaseViewHolder<T, ViewDataBinding>>() {

    /**
     * Forwards each list change to the matching range notification. A move of any size triggers a
     * full notifyDataSetChanged instead of per-item move notifications.
     */
    private val onListChangedCallback = object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }
    }

    /**
     * Registered at construction, so changes made to items after this point reach the adapter.
     * Removed again when lifecycleOwner is destroyed.
     */
    init {
        items.addOnListChangedCallback(onListChangedCallback)
        // With a null lifecycleOwner nothing removes the callback, so the callback stays on items
        // for as long as items exists.
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                items.removeOnListChangedCallback(onListChangedCallback)
            }
        })
    }

    /**
     * Receives the value from getItemViewType, which this class does not override, so it is 0
     * unless a subclass overrides it.
     */
    protected abstract fun getLayoutId(itemType: Int): Int

    private fun getViewHolderBinding(parent: ViewGroup, itemLayoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                itemLayoutId, parent, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, ViewDataBinding> {
        // BaseViewHolder is abstract, so an empty anonymous subclass is created. The layout is
        // inflated with attachToRoot false because RecyclerView attaches holder views itself.
        return object : BaseViewHolder<T, ViewDataBinding>(getViewHolderBinding(parent, getLayoutId(viewType)).root) {}
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, ViewDataBinding>, position: Int) {
        holder.bind(items[position], holder.binder)
        // Applies the new vm and item values right away, so the row is measured with its current
        // data and not a frame later.
        holder.binder?.executePendingBindings()
    }

    override fun getItemCount() = items.count()


    abstract inner class BaseViewHolder<T, B : ViewDataBinding> constructor(view: View) : RecyclerView.ViewHolder(view) {
        // Nullable: if binding fails, bind and executePendingBindings do nothing for this row.
        val binder = DataBindingUtil.bind<B>(view)

        fun bind(item: T, binder: ViewDataBinding?) {
            binder?.setVariable(BR.vm, viewModel)
            binder?.setVariable(BR.item, item)
            // Set only when a lifecycle owner is given, so LiveData used in the row layout can
            // update the row.
            if (lifecycleOwner != null) {
                binder?.lifecycleOwner = lifecycleOwner
            }
        }
    }
}
