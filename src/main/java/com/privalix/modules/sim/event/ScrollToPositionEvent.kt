/*
 * Event asking the leaderboard list of the given type to scroll to a position, carrying the
 * current player's MutableLiveData for the receiver.
 */
package com.privalix.modules.sim.event

import androidx.lifecycle.MutableLiveData
import com.privalix.modules.sim.data.model.leaderboard.LeaderboardsRecyclerViewType
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel

import com.privalix.modules.utils.event.base.LiveEvent

class ScrollToPositionEvent(val recyclerViewType: LeaderboardsRecyclerViewType, val position: Int, val currentPlayer: MutableLiveData<PlayerItemModel>) : LiveEvent()
