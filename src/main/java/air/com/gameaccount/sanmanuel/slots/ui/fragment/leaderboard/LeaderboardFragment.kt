/*
 * Shows a paged leaderboard list and a horizontal filter list, both driven by
 * SanManuelLeaderboardVM and by events the fragment subscribes to. Once the view exists, the view
 * model's leaderboardList flow is collected into the injected paging adapter, and every insertion
 * is copied back into the view model as a plain item list. That copy is then used to find the
 * current player when a scroll-to-position event arrives. Scroll callbacks report the fully
 * visible range to the view model. Navigation and ranking events open the welcome screen, the
 * maintenance page or the ranking dialog, and swipe-to-refresh calls the view model and mirrors
 * its isRefreshing state.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard

import air.com.gameaccount.sanmanuel.slots.ui.activity.main.MainActivity
import air.com.gameaccount.sanmanuel.slots.view.CenterSmoothScroller
import air.com.gameaccount.sanmanuel.slots.view.SpacingItemDecoration

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.databinding.FragmentLeaderboardBinding
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.extensions.showErrorDialog
import com.privalix.core.ui.base.fragment.BaseFragment
import com.privalix.modules.common.adapter.BaseLoadStateAdapter
import com.privalix.modules.common.adapter.MultiTypePagingAdapter
import com.privalix.modules.sim.data.model.leaderboard.LeaderboardsRecyclerViewType
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel
import com.privalix.modules.sim.event.ClearPagingDataEvent
import com.privalix.modules.sim.event.RankingResultEvent
import com.privalix.modules.sim.event.ScrollToPositionEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.ui.extentions.navigateSafe
import com.privalix.modules.sim.presentation.ui.extentions.showMaintenancePage
import com.privalix.modules.sim.util.StartSnapHelper
import com.privalix.modules.sim.util.diffutil.LeaderboardItemComparator

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LeaderboardFragment :
    BaseFragment<FragmentLeaderboardBinding, SanManuelLeaderboardVM>() {

    override val viewModel: SanManuelLeaderboardVM by viewModel()

    override val layoutId: Int = R.layout.fragment_leaderboard

    /**
     * Passed to the adapter through the injection parameters below, together with the view model.
     */
    private val leaderboardItemComparator = LeaderboardItemComparator()
    /**
     * Koin's inject resolves lazily, so the adapter is first built when onCreate touches it, with
     * this fragment's viewModel as a parameter.
     */
    internal val multiTypePagingAdapter: MultiTypePagingAdapter
        by inject { parametersOf(viewModel, leaderboardItemComparator) }
    private val loadStateFooterAdapter: BaseLoadStateAdapter by inject()
    /**
     * It is set only in initLeaderboardCenterSmoothScroller, and only when a context is attached.
     * onScrollToPositionEvent reads it for the leaderboard case, so that setup must run before
     * such an event is handled.
     */
    private lateinit var centerSmoothScroller: CenterSmoothScroller

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the only subscription made in onCreate; all the others are made in
        // onViewCreated.
        subscribe<NavigationEvent> { navigate(it.navigation) }
        // Keeps the view model's copy of the loaded items in sync with the adapter, which lives as
        // long as this fragment.
        multiTypePagingAdapter.registerAdapterDataObserver(object :
            RecyclerView.AdapterDataObserver() {
            // Only insertions push a new copy, built from snapshot().items, which holds the loaded
            // items without placeholders. Removals and changes, including a clear to empty data,
            // leave the view model's copy as it was until the next insertion.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                viewModel.updateLeaderboardData(multiTypePagingAdapter.snapshot().items)
            }
        })
    }

    override fun initBinding(binding: FragmentLeaderboardBinding) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeRecyclerView(view)
        subscribe<ErrorEvent> { showErrorDialog(it.title, it.message) }
        subscribe<ScrollToPositionEvent> {
            onScrollToPositionEvent(
                it.recyclerViewType, it.position, it.currentPlayer
            )
        }
        subscribe<RankingResultEvent> { onRankingResultEvent(it) }
        subscribe<UpdateToolbarFortuneWheelNextSpinText> {
            (activity as? MainActivity)?.updateFortuneWheelTextValue()
        }
        subscribe<ClearPagingDataEvent> { onClearPagingDataEvent() }
        initLeaderboardFilterMenu()
        addLeaderboardItemDecoration()
        initLeaderboardCenterSmoothScroller()
        observeLeaderboardScrollPosition()
        initLeaderboardSwipeToRefresh()
        // The collection runs in the view lifecycle scope and stops when the view is destroyed.
        // submitData itself is tied to the fragment lifecycle, not the view's.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.leaderboardList
                .collect { data -> multiTypePagingAdapter.submitData(lifecycle, data) }
        }
    }

    private fun initializeRecyclerView(view: View) {
        binding.recyclerLeaderboard.apply {
            setHasFixedSize(true)
            // The footer adapter is concatenated after the list and shows the paging load state at
            // the end.
            adapter = multiTypePagingAdapter.withLoadStateFooter(loadStateFooterAdapter)
            layoutAnimation =
                AnimationUtils.loadLayoutAnimation(
                    this.context,
                    R.anim.anim_layout_down_to_up
                )
        }
        // The full refresh followed by scheduleLayoutAnimation makes the down-to-up layout
        // animation play on the next layout pass.
        multiTypePagingAdapter.notifyDataSetChanged()
        binding.recyclerLeaderboard.scheduleLayoutAnimation()
    }

    private fun onClearPagingDataEvent() {
        // Submitting empty PagingData removes every row. This fires no insertion, so the view
        // model keeps its previous copy of the items.
        multiTypePagingAdapter.submitData(lifecycle, PagingData.empty())
    }

    private fun navigate(navigation: Navigation) {
        // Any other Navigation value is ignored here.
        when (navigation) {
            Navigation.WELCOME -> navigateToWelcomeScreen()
            Navigation.MAINTENANCE -> showMaintenancePage(R.id.action_global_to_maintenanceFragment)
            else -> Unit
        }
    }

    private fun navigateToWelcomeScreen() {
        navigateSafe(
            R.id.leaderboardFragment,
            LeaderboardFragmentDirections.actionLeaderboardFragmentToWelcomeFragment(),
            NavOptions.Builder()
                .setPopUpTo(R.id.splashFragment, false)
                .build()
        )
    }

    private fun onRankingResultEvent(event: RankingResultEvent) {
        navigateSafe(
            R.id.leaderboardFragment,
            LeaderboardFragmentDirections
                .actionLeaderboardFragmentToLeaderboardRankingDialogFragment(
                    event.rankingResult
                )
        )
    }

    private fun initLeaderboardFilterMenu() {
        StartSnapHelper().attachToRecyclerView(binding.recyclerFilter)
    }

    private fun addLeaderboardItemDecoration() {
        context?.let {
            binding.recyclerLeaderboard.addItemDecoration(
                SpacingItemDecoration(
                    it.resources.getDimensionPixelSize(
                        R.dimen.leaderboard_item_divider_height
                    ), 0, true
                )
            )
        }
    }

    private fun initLeaderboardCenterSmoothScroller() {
        context?.let {
            centerSmoothScroller = CenterSmoothScroller(it)
        }
    }

    private fun observeLeaderboardScrollPosition() {
        binding.recyclerLeaderboard.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Completely visible positions are NO_POSITION (-1) when no item fits fully on
                // screen. For example, while scrolling partway between two tall rows, both values
                // are -1.
                val layoutManager = binding.recyclerLeaderboard.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // The range is stored before updateFloatingViewState runs, so that call runs
                    // after the new positions are set.
                    viewModel.updateLeaderboardVisiblePositions(
                        firstVisibleItemPosition, lastVisibleItemPosition
                    )
                    viewModel.updateFloatingViewState()
                }
            }
        })
    }

    private fun onScrollToPositionEvent(
        type: LeaderboardsRecyclerViewType,
        filterPosition: Int,
        currentPlayer: MutableLiveData<PlayerItemModel>
    ) {
        // Matches the current player by numeric rank and player guid
        val currentPlayerItem = viewModel.leaderboardListItems.firstOrNull {
            (it as? PlayerItemModel)?.rank?.toInt() == currentPlayer.value?.rank?.toInt() &&
                    (it as? PlayerItemModel)?.playerGuid == currentPlayer.value?.playerGuid
        }
        // The index comes from the view model's copy and is used directly as an adapter position.
        // If no item matched, indexOf(null) gives -1 and no leaderboard scroll happens.
        val itemIndex = viewModel.leaderboardListItems.indexOf(currentPlayerItem)
        // For FILTER, the filter list jumps to filterPosition right away and the player lookup
        // result is not used. Otherwise, a player found at index 7 starts a smooth scroll to
        // position 7 with the centering scroller.
        if (type == LeaderboardsRecyclerViewType.FILTER) {
            binding.recyclerFilter.layoutManager?.scrollToPosition(filterPosition)
        } else if (itemIndex >= 0) {
            centerSmoothScroller.targetPosition = itemIndex
            binding.recyclerLeaderboard.layoutManager?.startSmoothScroll(centerSmoothScroller)
        }
    }

    private fun initLeaderboardSwipeToRefresh() {
        binding.swipeToRefreshLeaderboard.setOnRefreshListener {
            viewModel.onRefresh()
        }
        // The observer is tied to the view lifecycle, so it stops updating the spinner when the
        // view is destroyed.
        viewModel.isRefreshing.observe(viewLifecycleOwner) {
            binding.swipeToRefreshLeaderboard.isRefreshing = it
        }
    }
}
