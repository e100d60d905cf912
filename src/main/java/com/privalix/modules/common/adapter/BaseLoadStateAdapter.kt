/*
 * Shows a centred progress spinner as one extra row at the edge of a paged list while a page is
 * loading. The row goes away once loading ends or fails.
 */
package com.privalix.modules.common.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The footer of a paged list: a spinner while the next page loads.
 */
class BaseLoadStateAdapter : LoadStateAdapter<BaseLoadStateAdapter.ViewHolder>() {

    /**
     * Only Loading gives a row, so NotLoading and Error both remove the footer and this adapter
     * shows no retry view.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean = loadState is LoadState.Loading

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): ViewHolder {
        // The row is built in code, so it needs no layout resource. It fills the list's width and
        // is only as tall as the spinner.
        val container = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
            addView(
                ProgressBar(parent.context),
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
        }
        return ViewHolder(container)
    }

    /**
     * Nothing to bind, since the spinner looks the same for every Loading state.
     */
    override fun onBindViewHolder(holder: ViewHolder, loadState: LoadState) {
    }

    class ViewHolder(view: FrameLayout) : RecyclerView.ViewHolder(view)
}
