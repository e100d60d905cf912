package com.privalix.modules.sim.util.diffutil

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel
import com.privalix.modules.sim.data.model.leaderboard.TextItemModel

/**
 * Rows of the leaderboard list: a player row is the same row while it is the same player; other
 * rows are the same when equal.
 */
class LeaderboardItemComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is PlayerItemModel && newItem is PlayerItemModel -> oldItem.playerGuid == newItem.playerGuid
        oldItem is TextItemModel && newItem is TextItemModel -> oldItem.state == newItem.state
        else -> oldItem::class == newItem::class && oldItem == newItem
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
