/*
 * Decides whether a floating leaderboard row is shown, and whether it sits at the top or the
 * bottom. setViewType classifies the rankings as TEXT or PLAYER and records the current player's
 * index. setVisiblePositions records the range the list shows, and getViewState compares that
 * index with the range. getViewState and hideView invoke their callbacks only when the state
 * differs from the stored viewState, so repeated calls with no change stay silent.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel
import com.privalix.modules.sim.data.model.leaderboard.TextItemModel
import com.privalix.modules.sim.data.model.leaderboard.FloatingViewState
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.floatingview.FloatingViewType
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase.FloatingViewResult.ViewPlayerTypeResult
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase.FloatingViewResult.ViewStateResult
import androidx.databinding.ObservableArrayList
import com.privalix.modules.utils.adapter.RecyclerItem

@Suppress("TooManyFunctions")
class LeaderboardFloatingViewUseCase {

    private companion object {
        /**
         * Sentinel for "current player not found", also used after hideView and for TEXT lists.
         */
        private const val PLAYER_NOT_IN_LEADERBOARD_INDEX = -1
    }

    sealed class FloatingViewResult {
        class ViewStateResult(val state: FloatingViewState) : FloatingViewResult()
        class ViewPlayerTypeResult(val player: PlayerItemModel) : FloatingViewResult()
    }

    /**
     * Last state reported to a callback. It starts HIDDEN, so a first computed HIDDEN produces no
     * callback.
     */
    private var viewState = FloatingViewState.HIDDEN

    var viewType: FloatingViewType = FloatingViewType.UNDEFINED
        private set

    /**
     * Both stay -1 until setVisiblePositions is called. For example, with the player at index 5,
     * getViewState sees -1 < 5 and 5 > -1, so it returns BOTTOM.
     */
    private var firstVisibleItemPosition: Int = -1
    private var lastVisibleItemPosition: Int = -1

    var playerPosition: Int = PLAYER_NOT_IN_LEADERBOARD_INDEX
        private set

    fun setViewType(
        leaderboardRankings: ObservableArrayList<RecyclerItem>,
        playerGuid: String?,
        playerAvatar: String?,
        callback: (result: ViewPlayerTypeResult) -> Unit
    ) {
        // Index 0 is read without a size check, so the list must be non-empty. A TEXT first item
        // makes the whole list TEXT without searching for the player.
        if (leaderboardRankings[0] is TextItemModel) {
            viewType = FloatingViewType.TEXT
            playerPosition = PLAYER_NOT_IN_LEADERBOARD_INDEX
        } else {
            var playerIndex = PLAYER_NOT_IN_LEADERBOARD_INDEX
            var playerItem: PlayerItemModel? = null
            // Scans every item, so if the guid appears more than once, the last match wins. A null
            // playerGuid matches items whose playerGuid is also null.
            leaderboardRankings.forEachIndexed { index, recyclerItem ->
                if (recyclerItem is PlayerItemModel && playerGuid == recyclerItem.playerGuid) {
                    playerIndex = index
                    playerItem = recyclerItem
                }
            }
            playerPosition = playerIndex
            // Both conditions are set together in the loop, so either one means the player was not
            // found. The callback is not invoked on either TEXT path.
            if (playerItem == null || playerIndex == PLAYER_NOT_IN_LEADERBOARD_INDEX) {
                viewType = FloatingViewType.TEXT
            } else {
                playerItem?.let {
                    // The copy replaces the original item in the list, so the stored position and
                    // the list item refer to the same marked player.
                    val copy: PlayerItemModel = it.copy(
                        avatar = playerAvatar,
                        isCurrentPlayer = true
                    )
                    // Writes the copy back into the observable list so bound views see the avatar
                    // and the isCurrentPlayer flag.
                    leaderboardRankings[playerIndex] = copy
                    viewType = FloatingViewType.PLAYER
                    // Only the PLAYER outcome is reported; callers learn about TEXT by reading
                    // viewType.
                    callback.invoke(ViewPlayerTypeResult(copy))
                }
            }
        }
    }

    /**
     * Type and position are reset even when already hidden, so getViewState keeps returning HIDDEN
     * until setViewType runs again.
     */
    fun hideView(callback: (result: ViewStateResult) -> Unit) {
        playerPosition = PLAYER_NOT_IN_LEADERBOARD_INDEX
        viewType = FloatingViewType.UNDEFINED
        if (viewState != FloatingViewState.HIDDEN) {
            viewState = FloatingViewState.HIDDEN
            callback.invoke(ViewStateResult(viewState))
        }
    }

    /**
     * Stores the range the list currently shows. getViewState reads it, so this should be updated
     * before asking for a new state after a scroll.
     */
    fun setVisiblePositions(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        if (this.firstVisibleItemPosition != firstVisibleItemPosition) {
            this.firstVisibleItemPosition = firstVisibleItemPosition
        }
        if (this.lastVisibleItemPosition != lastVisibleItemPosition) {
            this.lastVisibleItemPosition = lastVisibleItemPosition
        }
    }

    fun getViewState(callback: (result: ViewStateResult) -> Unit) {
        val newViewState: FloatingViewState = when (viewType) {
            // A TEXT row is always shown at the bottom, regardless of scroll position.
            FloatingViewType.TEXT -> FloatingViewState.BOTTOM
            FloatingViewType.PLAYER -> {
                when {
                    // Example with items 10..20 visible: a player at 4 gives TOP, a player at 25
                    // gives BOTTOM, and a player at 10 or 15 gives HIDDEN because the row is
                    // already on screen.
                    firstVisibleItemPosition > playerPosition -> FloatingViewState.TOP
                    firstVisibleItemPosition < playerPosition -> when {
                        playerPosition > lastVisibleItemPosition -> FloatingViewState.BOTTOM
                        else -> FloatingViewState.HIDDEN
                    }
                    else -> FloatingViewState.HIDDEN
                }
            }
            FloatingViewType.UNDEFINED -> FloatingViewState.HIDDEN
        }
        // The comparison suppresses duplicate callbacks; the stored state updates only on change.
        if (viewState != newViewState) {
            viewState = newViewState
            callback.invoke(ViewStateResult(viewState))
        }
    }
}
