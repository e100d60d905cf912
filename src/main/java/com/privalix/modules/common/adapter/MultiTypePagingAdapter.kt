package com.privalix.modules.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.privalix.modules.utils.BR

/**
 * Pages [RecyclerItem]s into a RecyclerView. Like MultiTypeRecyclerAdapter, each item's layout is
 * its view type, and every row binds the view model as `vm` and its item as `item`.
 */
class MultiTypePagingAdapter(
    private val model: ViewModel,
    callback: DiffUtil.ItemCallback<Any>
) : PagingDataAdapter<Any, MultiTypePagingAdapter.ViewHolder>(callback) {

    override fun getItemViewType(position: Int): Int = (peek(position) as RecyclerItem).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.setVariable(BR.vm, model)
        holder.binding.setVariable(BR.item, getItem(position))
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
