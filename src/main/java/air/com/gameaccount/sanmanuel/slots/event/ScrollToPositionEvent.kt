package air.com.gameaccount.sanmanuel.slots.event

import air.com.gameaccount.sanmanuel.slots.model.leaderboard.LeaderboardsRecyclerViewType

import com.privalix.modules.utils.event.base.LiveEvent

/**
 * The position is a bare Int checked against nothing here; receivers must keep it within the
 * target list's bounds.
 */
class ScrollToPositionEvent(val recyclerViewType: LeaderboardsRecyclerViewType, val position: Int) : LiveEvent()
