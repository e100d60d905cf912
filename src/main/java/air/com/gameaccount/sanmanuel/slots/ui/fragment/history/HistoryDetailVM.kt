/*
 * Turns one history entry into labelled rows for the detail screen. Setting items fills the
 * toolbar title, the reference line and two row lists: one for the entry's own fields and one for
 * its end balance. For a wager it also keeps the reference, so onMoveDetailsClicked can fetch the
 * move's lines from the API and splice them in after the tapped row. A failed fetch puts the
 * reference back so a later tap retries. loadingState is Loading while the call runs and Normal
 * after it ends either way.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.history.BonusHistoryModel
import com.privalix.modules.sim.data.model.history.HistoryModel
import com.privalix.modules.sim.data.model.history.MessageHistoryModel
import com.privalix.modules.sim.data.model.history.PurchaseHistoryModel
import com.privalix.modules.sim.data.model.history.WagerHistoryModel
import com.privalix.modules.sim.data.model.historydetail.HistoryDetailModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.launch

/**
 * The lines of one move of the history list; a wager can also fetch its move's details.
 */
class HistoryDetailVM(
    private val stringResources: StringResources,
    private val apiService: SanManuelApiService,
    private val sessionManager: SessionManager,
    private val buildConfigField: BuildConfigField
) : BaseViewModel() {

    val toolbarTitle = MutableLiveData<String>()
    val historyTitleRef = MutableLiveData<String>()
    /**
     * The entry's own rows in display order; fetched move lines are inserted into this list, not
     * appended to balanceItems.
     */
    val historyItems = ObservableArrayList<HistoryDetailModel>()
    /**
     * Holds only the end balance row for each kind that shows rows.
     */
    val balanceItems = ObservableArrayList<HistoryDetailModel>()

    /**
     * Set from a wager's contentRef, cleared when a fetch starts and restored only when that fetch
     * fails, so a wager's move lines are added at most once.
     */
    private var moveRef: String? = null

    /**
     * A non-null entry rebuilds every row and title at once; null is stored but leaves the current
     * rows and titles in place.
     */
    var items: HistoryModel? = null
        set(value) {
            field = value
            value?.let(::show)
        }

    private fun show(item: HistoryModel) {
        // Both lists are emptied first, so a new entry replaces the rows instead of adding to
        // them; a message entry therefore ends with no rows and keeps the previous titles.
        historyItems.clear()
        balanceItems.clear()
        when (item) {
            is WagerHistoryModel -> {
                moveRef = item.contentRef
                show(R.string.history_detail_header_wager, R.string.history_detail_title_wager_reference, item.contentRef)
                historyItems += line(R.string.history_detail_wager_game, item.game)
                historyItems += line(R.string.history_detail_wager_bet, item.bet)
                historyItems += line(R.string.history_detail_date_time, item.shortDate)
                // Built directly instead of through line so it can carry isMoveDetailsVisible; its
                // value is the same contentRef that onMoveDetailsClicked sends.
                historyItems += HistoryDetailModel(stringResources.get(R.string.history_detail_wager_content_reference), item.contentRef,
                    isMoveDetailsVisible = true)
                balanceItems += line(R.string.history_detail_end_balance, item.endBalance)
            }
            is PurchaseHistoryModel -> {
                show(R.string.history_detail_header_purchase, R.string.history_detail_title_purchase_reference, item.purchaseRef)
                // The purchase amount is placed into the history_purchase_coins text before it
                // becomes the row value.
                historyItems += line(R.string.history_detail_purchase, stringResources.get(R.string.history_purchase_coins, item.purchase))
                historyItems += line(R.string.history_detail_date_time, item.shortDate)
                historyItems += line(R.string.history_detail_purchase_reference, item.purchaseRef)
                balanceItems += line(R.string.history_detail_end_balance, item.endBalance)
            }
            is BonusHistoryModel -> {
                show(R.string.history_detail_header_bonus, R.string.history_detail_title_bonus_reference, item.reference)
                historyItems += line(R.string.history_detail_bonus_description, item.description)
                historyItems += line(R.string.history_detail_bonus_amount, item.amount)
                historyItems += line(R.string.history_detail_date_time, item.shortDate)
                balanceItems += line(R.string.history_detail_end_balance, item.endBalance)
            }
            is MessageHistoryModel -> Unit
        }
    }

    /**
     * The reference line is the refTitle text, one space, then ref.
     */
    private fun show(title: Int, refTitle: Int, ref: String) {
        toolbarTitle.value = stringResources.get(title)
        historyTitleRef.value = "${stringResources.get(refTitle)} $ref"
    }

    private fun line(title: Int, value: String) = HistoryDetailModel(stringResources.get(title), value)

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    /** Adds the lines of the wager's move, as the casino gives them, below the wager's own. */
    fun onMoveDetailsClicked(item: HistoryDetailModel?) {
        // Returns at once when there is no wager reference or a fetch already holds it, so taps
        // during a running call start nothing.
        val ref = moveRef ?: return
        moveRef = null
        // A missing user or missing fields become empty strings, and the call is still made.
        val user = sessionManager.user
        loadingState.value = Loading
        viewModelScope.launch {
            val result = apiService.getHistoryMoveDetails(user?.apiToken.orEmpty(), user?.playerGuid.orEmpty(), ref)
            if (result is ResultWrapper.Success) {
                // The insert position is just after the tapped row, for example index 4 for a row
                // at index 3; a null item or one no longer in the list gives -1 from indexOf, and
                // the lines go to the end.
                val index = historyItems.indexOf(item).takeIf { it >= 0 }?.plus(1) ?: historyItems.size
                historyItems.addAll(index, result.value.data.orEmpty().map {
                    // A null description or amount becomes empty text rather than dropping the
                    // line.
                    HistoryDetailModel(it.description.orEmpty(), it.amount?.toString().orEmpty())
                })
            } else {
                // Restoring the reference lets the next tap try again.
                moveRef = ref
            }
            loadingState.value = Normal
        }
    }
}
