package com.privalix.modules.sim.util.diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Rows of the history list are data classes: a row is the same row, with the same content, when
 * it is equal.
 */
class HistoryItemComparator : DiffUtil.ItemCallback<Any>() {
    @SuppressLint("DiffUtilEquals")
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
