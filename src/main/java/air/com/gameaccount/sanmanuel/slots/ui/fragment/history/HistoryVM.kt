/*
 * Drives the history list screen: three filter chips, an optional date range and a paged list fed
 * by GetHistoryUseCase. Every input ends in one Query held in a MutableStateFlow. Each change goes
 * through reload, which publishes ClearPagingDataEvent and then raises attempt, and flatMapLatest
 * builds a new Pager for that query. Its HistoryPagingSource turns each API move into a wager,
 * purchase or bonus model. Empty first pages and failures come back as MessageHistoryModel rows
 * instead of load errors, and a tapped entry is published as HistoryLaunchEvent.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.history

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.api.dataobject.history.HistoryPagination
import com.privalix.androidnativermg.api.request.history.HistoryFilterRequest
import com.privalix.androidnativermg.api.request.history.HistoryRequestBody
import com.privalix.androidnativermg.api.response.history.HistoryDataResponse
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.data.model.history.BonusHistoryModel
import com.privalix.modules.sim.data.model.history.HistoryFilterModel
import com.privalix.modules.sim.data.model.history.HistoryModel
import com.privalix.modules.sim.data.model.history.MessageHistoryModel
import com.privalix.modules.sim.data.model.history.PurchaseHistoryModel
import com.privalix.modules.sim.data.model.history.WagerHistoryModel
import com.privalix.modules.sim.data.util.DateTimeUtil
import com.privalix.modules.sim.domain.usecase.GetHistoryUseCase
import com.privalix.modules.sim.event.ClearPagingDataEvent
import com.privalix.modules.sim.event.HistoryLaunchEvent
import com.privalix.modules.sim.event.OpenDateFilterEvent
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import java.text.DecimalFormat
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import org.koin.java.KoinJavaComponent

/**
 * The player's moves, one kind at a time (wagers, purchases, bonuses), page by page from the
 * casino, optionally narrowed to a range of days.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HistoryVM(
    private val stringResources: StringResources,
    private val dateTimeUtil: DateTimeUtil
) : BaseViewModel() {

    // The Koin definition hands over only the two above, so the casino side comes from Koin the
    // way BaseViewModel gets its event map.
    private val getHistoryUseCase: GetHistoryUseCase by KoinJavaComponent.inject(GetHistoryUseCase::class.java)
    private val sessionManager: SessionManager by KoinJavaComponent.inject(SessionManager::class.java)

    /**
     * Wager starts selected, matching the first Query and the headers set in init; onFilterClicked
     * then marks only the tapped chip.
     */
    val historyFilterList = ObservableArrayList<HistoryFilterModel>().apply {
        add(HistoryFilterModel(stringResources.get(R.string.history_filter_title_wager),
            stringResources.get(R.string.accessibility_history_wager_button), FILTER_WAGER, isSelected = true))
        add(HistoryFilterModel(stringResources.get(R.string.history_filter_title_purchase),
            stringResources.get(R.string.accessibility_history_purchase_button), FILTER_PURCHASE))
        add(HistoryFilterModel(stringResources.get(R.string.history_filter_title_bonus),
            stringResources.get(R.string.accessibility_history_bonus_button), FILTER_BONUS))
    }

    val startDate = MutableLiveData("")
    val endDate = MutableLiveData("")
    /**
     * Both setters skip a value equal to the current one, so observers are not told about
     * unchanged text.
     */
    val setStartDate: (String) -> Unit = { if (startDate.value != it) startDate.value = it }
    val setEndDate: (String) -> Unit = { if (endDate.value != it) endDate.value = it }
    /**
     * The picked days in milliseconds, kept apart from the shown strings; they reach the query
     * only when onSearchClicked runs.
     */
    private var startAtDate: Long? = null
    private var endAtDate: Long? = null

    /** A search needs at least one end of the range. */
    val searchBtnEnabled: LiveData<Boolean> = MediatorLiveData(false).apply {
        // For example, an empty start with an end of any text still enables search; both empty
        // disables it.
        val update = { _: String? -> value = !startDate.value.isNullOrEmpty() || !endDate.value.isNullOrEmpty() }
        addSource(startDate, update)
        addSource(endDate, update)
    }

    val headerDesc = MutableLiveData<String>()
    val contentTitle = MutableLiveData<String>()
    val contentBalance = MutableLiveData(stringResources.get(R.string.history_header_content_type_balance))

    /**
     * The first query is wagers, with no range and attempt 0.
     */
    private val query = MutableStateFlow(Query(FILTER_WAGER, null, null))

    /**
     * flatMapLatest drops the old pager whenever the query changes. cachedIn keeps the loaded
     * pages in viewModelScope across collectors. The first and later loads both ask for 20 items,
     * with no placeholders.
     */
    val historyList: Flow<PagingData<Any>> = query.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            HistoryPagingSource(query)
        }.flow
    }.cachedIn(viewModelScope)

    init {
        updateHeaders(FILTER_WAGER)
    }

    fun onFilterClicked(item: HistoryFilterModel) {
        // Tapping the chip that is already selected does nothing. A new filter keeps the current
        // date range.
        if (item.isSelected) return
        historyFilterList.forEach { it.isSelected = it === item }
        updateHeaders(item.filter)
        reload(query.value.copy(filter = item.filter))
    }

    fun onStartDateClicked() {
        // true marks the start field, and both current bounds go with the event.
        publish(OpenDateFilterEvent(true, startAtDate, endAtDate))
    }

    fun onEndDateClicked() {
        publish(OpenDateFilterEvent(false, startAtDate, endAtDate))
    }

    /** [date] is the day's UTC midnight, as the picker gives it. */
    fun onDateFilterSet(isStartDateFilter: Boolean, formattedDate: String, date: Long) {
        if (isStartDateFilter) {
            startAtDate = date
            startDate.value = formattedDate
        } else {
            endAtDate = date
            endDate.value = formattedDate
        }
    }

    /** The range holds the whole of its last day. */
    fun onSearchClicked() {
        // The end is moved to the last millisecond of its day: a midnight of 0 becomes 0 + 86 400
        // 000 − 1 = 86 399 999. The start stays at its midnight, and an unset bound stays null.
        reload(query.value.copy(start = startAtDate, end = endAtDate?.let { it + DAY_MILLIS - 1 }))
    }

    fun onTryAgainClicked() {
        // The query is kept as it is; reload's new attempt number is what forces a fresh load.
        reload(query.value.copy())
    }

    fun onItemSelected(item: HistoryModel) {
        publish(HistoryLaunchEvent(item))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private fun reload(newQuery: Query) {
        // The clear event goes out on the main thread before the query changes, so the old rows
        // are cleared ahead of the new pager's data.
        publish(ClearPagingDataEvent(), isOnMainThread = true)
        // A new attempt number makes even an unchanged query load again.
        query.value = newQuery.copy(attempt = query.value.attempt + 1)
    }

    private fun updateHeaders(filter: String) {
        // Any filter other than purchase or bonus gets the wager texts.
        val (desc, title) = when (filter) {
            FILTER_PURCHASE -> R.string.history_header_desc_purchase to R.string.history_header_content_type_purchase
            FILTER_BONUS -> R.string.history_header_desc_bonus to R.string.history_header_content_type_bonus
            else -> R.string.history_header_desc_wager to R.string.history_header_content_type_wager
        }
        headerDesc.value = stringResources.get(desc)
        contentTitle.value = stringResources.get(title)
    }

    /**
     * The model kind follows move.type, not the selected filter, and an unknown type becomes a
     * wager. Each field has a fallback: purchase text, then the formatted amount; game name, then
     * description; staked, then amount; the move's ref, then the entry's ref.
     */
    private fun toHistoryModel(move: HistoryDataResponse): HistoryModel {
        val endBalance = formatAmount(move.afterBalance)
        val shortDate = dateTimeUtil.toShortDate(move.dateTime)
        val ref = move.ref.orEmpty()
        return when (move.type) {
            FILTER_PURCHASE -> PurchaseHistoryModel(move.purchase ?: formatAmount(move.amount), endBalance, shortDate, ref)
            FILTER_BONUS -> BonusHistoryModel(move.description.orEmpty(), formatAmount(move.amount), endBalance, shortDate, ref)
            else -> WagerHistoryModel(move.gameRef?.gameName ?: move.description.orEmpty(),
                formatAmount(move.staked ?: move.amount), endBalance, shortDate, move.moveRef?.ref ?: ref)
        }
    }

    /**
     * Up to two decimals, with grouping in the default locale, and null becomes empty text. For
     * example, 1234.5 is shown as 1,234.5 and 1000.0 as 1,000 with comma grouping.
     */
    private fun formatAmount(amount: Float?): String = amount?.let { DecimalFormat("#,##0.##").format(it) }.orEmpty()

    /**
     * A date range in the query takes precedence over the filter when choosing the empty-result
     * text.
     */
    private fun emptyMessage(query: Query): String = stringResources.get(
        when {
            query.start != null || query.end != null -> R.string.history_tab_content_empty_search_result_message
            query.filter == FILTER_PURCHASE -> R.string.history_tab_purchase_empty_result_message
            query.filter == FILTER_BONUS -> R.string.history_tab_bonus_empty_result_message
            else -> R.string.history_tab_wagers_empty_result_message
        }
    )

    /**
     * attempt exists only to make an otherwise equal query differ, so that setting it still emits.
     */
    private data class Query(val filter: String, val start: Long?, val end: Long?, val attempt: Int = 0)

    /**
     * Pages from 1. A first page with no moves, or one that fails, becomes one message row; a
     * failed page offers to try again.
     */
    private inner class HistoryPagingSource(private val query: Query) : PagingSource<Int, Any>() {

        // With no refresh key, every refresh starts again from page 1.
        override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
            val page = params.key ?: 1
            val request = HistoryRequestBody(
                HistoryFilterRequest(listOf(query.filter), query.start ?: 0L, query.end ?: System.currentTimeMillis()),
                HistoryPagination(page, params.loadSize, 0)
            )
            val user = sessionManager.user
            // A missing user sends null token and guid to the use case.
            return when (val result = getHistoryUseCase.execute(user?.apiToken, user?.playerGuid, request)) {
                is ResultUseCase.Success -> {
                    val moves = result.data?.data.orEmpty().map(::toHistoryModel)
                    // Total pages comes from the top level, then from pagination, and otherwise
                    // from the current page, which ends paging. For example, page 2 of 5 gives
                    // nextKey 3, and page 5 gives null.
                    val totalPages = result.data?.totalPages ?: result.data?.pagination?.totalPages ?: page
                    // prevKey is always null, so the list only loads forward from page 1. An empty
                    // later page just adds nothing.
                    LoadResult.Page(
                        data = if (moves.isEmpty() && page == 1) listOf(MessageHistoryModel(emptyMessage(query), false)) else moves,
                        prevKey = null,
                        nextKey = if (page < totalPages) page + 1 else null
                    )
                }
                is ResultUseCase.ErrorCode -> errorPage(result.errorEvent.message)
                is ResultUseCase.Error -> errorPage(result.errorEvent.message)
            }
        }

        // A failure page has no next key, so paging stops after the message row.
        private fun errorPage(message: String): LoadResult<Int, Any> =
            LoadResult.Page(listOf(MessageHistoryModel(message, true)), prevKey = null, nextKey = null)
    }

    companion object {
        /**
         * These values serve as the chip keys, the request filter and the move types matched in
         * toHistoryModel.
         */
        const val FILTER_WAGER = "WAGER"
        const val FILTER_PURCHASE = "PURCHASE"
        const val FILTER_BONUS = "BONUS"
        private const val PAGE_SIZE = 20
        /**
         * 86 400 000 milliseconds.
         */
        private const val DAY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
