/*
 * Drives the leaderboards screen through a chain of asynchronous loads. onResume or a refresh
 * requests the types, then fetches every type's details in parallel, keeps the types that
 * timerUseCase returns timer data for, and selects one. Selecting a type requests its rankings,
 * which fill leaderboardRankings, mark the current player for the floating row and start the
 * countdown. The types, rankings, timer map, selected type and timer job are shared between these
 * steps, and each step clears what the next one rebuilds. Every failure goes through
 * handleSessionExpiredHttpError and setLoadingStateError, and the subclass's hasErrorLayout
 * decides how the failure shows.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardResultResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardStatusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypesResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.PlayerLeaderboard
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.LastItemModel
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.floatingview.FloatingViewType
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.timer.LeaderboardTimerModel
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.CustomThrowable
import com.privalix.core.loading.Error
import com.privalix.core.loading.Loading
import com.privalix.core.loading.LoadingState
import com.privalix.core.loading.Normal
import com.privalix.core.loading.OnErrorAction
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel
import com.privalix.modules.sim.data.model.LeaderboardTimerStatus
import com.privalix.modules.sim.data.model.LeaderboardTypeModel
import com.privalix.modules.sim.data.model.leaderboard.FloatingViewState
import com.privalix.modules.sim.data.model.leaderboard.LeaderboardTop3Model
import com.privalix.modules.sim.data.model.leaderboard.LeaderboardsRecyclerViewType
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel
import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel
import com.privalix.modules.sim.data.model.leaderboard.TextItemModel
import com.privalix.modules.sim.data.model.leaderboard.TextItemState
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardsUseCase
import com.privalix.modules.sim.event.ClearPagingDataEvent
import com.privalix.modules.sim.event.RankingResultEvent
import com.privalix.modules.sim.event.ScrollToPositionEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.sim.util.SimNetworkState
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * The leaderboards screen: the types as filters, the selected type's rankings, its timer and the
 * floating row of the current player. The rankings reach the list as paging data
 * ([leaderboardList]); with [hasTop3Layout] the first three players stand on a podium row.
 */
abstract class LeaderboardVM(
    private val leaderboardsUseCase: LeaderboardsUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val floatingViewUseCase: LeaderboardFloatingViewUseCase,
    private val timerUseCase: LeaderboardTimerUseCase,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources,
    simNetworkMonitor: SimNetworkMonitor,
) : BaseViewModel() {

    /** Whether the first three players are shown on a podium row above the others. */
    abstract val hasTop3Layout: Boolean

    /** Whether load errors show in the screen's error layout (with reload) or as an error dialog. */
    abstract val hasErrorLayout: Boolean

    /**
     * The filter chips. After a load they are the very objects used as keys in
     * leaderboardTimerData, which the identity check in onTimerTick relies on. When the list is
     * empty, onResume starts a full reload instead of reselecting.
     */
    val leaderboardTypes = ObservableArrayList<LeaderboardTypeModel>()
    /**
     * The working rows in ranking order: player rows followed by a LastItemModel, or a single
     * TextItemModel placeholder. submitRankings copies them into leaderboardList, and the floating
     * view use case reads the current player's position from this list.
     */
    val leaderboardRankings = ObservableArrayList<RecyclerItem>()

    /** The rows the rankings list shows. */
    val leaderboardList = MutableStateFlow(PagingData.empty<Any>())

    /** The rows the list has loaded, as its adapter reports them. */
    var leaderboardListItems: List<Any> = emptyList()
        private set

    /**
     * True while a pull-to-refresh runs. Every path that ends a load posts false, whether it
     * succeeds, fails or finds no data.
     */
    val isRefreshing = MutableLiveData(false)
    val hasInternetConnection = MutableLiveData(true)

    /**
     * While refreshing, Loading is mapped to Normal so that only the refresh indicator shows;
     * Error and Normal pass through unchanged. For example, isRefreshing true with Loading gives
     * Normal, and isRefreshing false with Loading gives Loading. switchMap subscribes again
     * whenever isRefreshing changes.
     */
    val isLoading: LiveData<LoadingState> = isRefreshing.switchMap { isRefreshing ->
        loadingState.map {
            return@map if (isRefreshing && it == Loading) Normal else it
        }
    }

    /**
     * Kept across reloads so that onTypeDetailsLoaded can pick the same type again by
     * leaderboardTypeId, and compared by identity in onTimerTick.
     */
    private var currentlySelectedLeaderboardType: LeaderboardTypeModel? = null
    /**
     * The running countdown coroutine, or null once stopped. onTimerTick drops any tick that
     * arrives while this is not active.
     */
    private var timerJob: Job? = null

    /** How many rankings the podium row holds, 0 without one. */
    private var podiumSize = 0

    /**
     * The error layout's callback: only Reload restarts the chain from the types request, and
     * every other action is ignored.
     */
    val onReloadClicked = { action: OnErrorAction ->
        when (action) {
            OnErrorAction.Reload -> loadLeaderboardTypes()
            else -> Unit
        }
    }

    /**
     * Posted from the floating view use case's callbacks in hideFloatingView and
     * updateFloatingViewState.
     */
    val floatingViewState = MutableLiveData(FloatingViewState.HIDDEN)
    val isFloatingViewTextVisible = MutableLiveData(false)
    val isFloatingViewPlayerVisible = MutableLiveData(false)
    val floatingPlayer = MutableLiveData<PlayerItemModel>()

    /** The current player's row, once the rankings hold it. */
    val currentPlayer = floatingPlayer

    val timerStatus = MutableLiveData(LeaderboardTimerStatus.HIDDEN)

    /**
     * The status label shows for every status except HIDDEN and STARTED, so UPCOMING and EXPIRED
     * both show it.
     */
    val timerStatusVisibility = timerStatus.map {
        when (it) {
            LeaderboardTimerStatus.HIDDEN,
            LeaderboardTimerStatus.STARTED -> false
            else -> true
        }
    }

    val timerCountDown = MutableLiveData<LeaderboardTimeLeftModel>()

    /**
     * The countdown shows only for STARTED and UPCOMING: an UPCOMING type shows both the label and
     * the countdown, a STARTED type shows only the countdown.
     */
    val timerCountDownVisibility = timerStatus.map {
        when (it) {
            LeaderboardTimerStatus.STARTED,
            LeaderboardTimerStatus.UPCOMING -> true
            else -> false
        }
    }

    /**
     * Timer state for each listed type, keyed by the same model objects as leaderboardTypes. It is
     * refilled on every details load, stopTimerJob clears its remaining times, and the whole map
     * is handed to the timer.
     */
    private val leaderboardTimerData: MutableMap<LeaderboardTypeModel, LeaderboardTimerModel> = mutableMapOf()

    init {
        // collectLatest keeps the flag current for as long as the view model lives.
        // hasInternetConnection() reads it before each request.
        viewModelScope.launch {
            simNetworkMonitor.networkState.collectLatest { state ->
                hasInternetConnection.value = state == SimNetworkState.CONNECTED
            }
        }
    }

    /**
     * On the first visit, or after a load that left no types, everything is loaded again.
     * Otherwise the types are reselected, which reloads the rankings and restarts the timer that
     * onPause stopped.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (leaderboardTypes.isEmpty()) {
            loadLeaderboardTypes()
        } else {
            // The earlier selection is kept only while it is still in the list.
            if (currentlySelectedLeaderboardType != null && leaderboardTypes.contains(currentlySelectedLeaderboardType)) {
                currentlySelectedLeaderboardType?.let { onLeaderboardTypeSelected(it) }
            } else {
                // The list is not empty in this branch, so first() has an element to return.
                onLeaderboardTypeSelected(leaderboardTypes.first())
            }
        }
        publish(UpdateToolbarFortuneWheelNextSpinText())
    }

    /**
     * Without this the countdown would keep ticking while the screen is hidden; onResume restarts
     * it by reselecting a type.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopTimerJob()
    }

    override fun onCleared() {
        stopTimerJob()
        super.onCleared()
    }

    /**
     * Taps are ignored during a load or refresh and on the chip that is already selected, so
     * tapping the selected type requests nothing.
     */
    fun onFilterClicked(filterType: LeaderboardTypeModel) {
        if (isRefreshing.value == false && loadingState.value != Loading) {
            if (filterType != currentlySelectedLeaderboardType) {
                onLeaderboardTypeSelected(filterType)
            }
        }
    }

    /**
     * The spinner is set from the current connectivity, so an offline refresh shows none;
     * loadLeaderboardTypes then reports the no-internet error.
     */
    fun onRefresh() {
        isRefreshing.postValue(hasInternetConnection.value)
        loadLeaderboardTypes()
    }

    /**
     * The screen passes its adapter's snapshot here; this method only stores it.
     */
    fun updateLeaderboardData(items: List<Any>) {
        leaderboardListItems = items
    }

    /**
     * The floating view and timer are stopped before the connectivity check. An offline reload
     * therefore leaves them stopped while the old types and rankings stay on screen.
     */
    private fun loadLeaderboardTypes() {
        hideFloatingView()
        stopTimerJob()

        if (!hasInternetConnection())
            return

        // Because the types are cleared here, a load that fails leaves the list empty, and the
        // next onResume loads from scratch.
        leaderboardTypes.clear()
        clearRankings()
        viewModelScope.launch {
            loadingState.postValue(Loading)
            leaderboardsUseCase.getLeaderboardTypes { result ->
                when (result) {
                    is ResultUseCase.Success -> onTypesLoaded(result.data)
                    is ResultUseCase.ErrorCode -> {
                        isRefreshing.postValue(false)
                        handleSessionExpiredHttpError(result.code) {
                            setLoadingStateError(ErrorEventType.ERROR_LOAD_LEADERBOARD_DATA.resId)
                        }
                    }
                    is ResultUseCase.Error -> {
                        isRefreshing.postValue(false)
                        setLoadingStateError(com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET.resId)
                    }
                }
            }
        }
    }

    /**
     * An empty response shows the unavailable placeholder instead of an error.
     */
    private fun onTypesLoaded(leaderboardTypesResponse: LeaderboardTypesResponse) {
        if (leaderboardTypesResponse.isEmpty())
            onLeaderboardUnavailable()
        else {
            val playerGuid = sessionManager.user?.playerGuid
            // Detail requests need the player guid.
            if (playerGuid.isNullOrEmpty()) {
                isRefreshing.postValue(false)
                setLoadingStateError(ErrorEventType.ERROR_LOAD_LEADERBOARD_DATA.resId)
            } else {
                loadAllLeaderboardTypeDetails(leaderboardTypesResponse, playerGuid)
            }
        }
    }

    private fun loadAllLeaderboardTypeDetails(
        leaderboardTypesResponse: LeaderboardTypesResponse,
        playerGuid: String
    ) {
        if (!hasInternetConnection())
            return

        viewModelScope.launch {
            // A failing detail request must not cancel the sibling requests
            supervisorScope {
                loadingState.postValue(Loading)
                val leaderboardTypeModels: MutableList<LeaderboardTypeModel> = mutableListOf()
                // One async call runs per type. awaitAll returns the results in the order of the
                // types response, and they are processed in that order, so a failure drops the
                // models already collected and nothing is shown.
                for (item in leaderboardTypesResponse.map {
                    async { leaderboardsUseCase.getLeaderboardTypeDetails(it.leaderboardTypeId, playerGuid) }
                }.awaitAll()) {
                    when (item) {
                        is ResultUseCase.Success -> {
                            val details = item.data
                            // A type with no instances is skipped, and only its first instance
                            // becomes a model.
                            details.instances.firstOrNull()?.let { instance ->
                                leaderboardTypeModels.add(
                                    LeaderboardTypeModel(
                                        details.leaderboardTypeId,
                                        details.name,
                                        instance.id,
                                        instance.status,
                                        instance.startDate,
                                        instance.endDate,
                                        instance.displayUntil
                                    )
                                )
                            }
                        }
                        is ResultUseCase.ErrorCode -> {
                            isRefreshing.postValue(false)
                            handleSessionExpiredHttpError(item.code) {
                                setLoadingStateError(ErrorEventType.ERROR_LOAD_LEADERBOARD_DATA.resId)
                            }
                            // The first failed detail request aborts the whole batch.
                            return@supervisorScope
                        }
                        is ResultUseCase.Error -> {
                            isRefreshing.postValue(false)
                            setLoadingStateError(com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET.resId)
                            return@supervisorScope
                        }
                    }
                }

                // This happens when every type came back without instances.
                if (leaderboardTypeModels.isEmpty())
                    onLeaderboardUnavailable()
                else
                    onTypeDetailsLoaded(leaderboardTypeModels)
            }
        }
    }

    private fun onTypeDetailsLoaded(leaderboardTypes: List<LeaderboardTypeModel>) {
        leaderboardTimerData.clear()
        // The timer use case decides which types are listed: a type missing from its map is
        // dropped.
        leaderboardTimerData.putAll(timerUseCase.getTimerData(leaderboardTypes))

        if (leaderboardTimerData.isEmpty()) {
            onLeaderboardUnavailable()
            return
        }

        // Only types that got timer data are listed, sorted by name. List entries and map keys
        // are the same objects.
        this.leaderboardTypes.addAll(leaderboardTimerData.keys.sortedBy { t -> t.name })
        // The reloaded models are new objects, so the earlier selection is matched by id. For
        // example, if type 7 was selected before a refresh, the new model with id 7 is selected;
        // if type 7 is gone, the first type by name is selected.
        val selectedInstance = currentlySelectedLeaderboardType?.let { currentlySelected ->
            this.leaderboardTypes.firstOrNull { it.leaderboardTypeId == currentlySelected.leaderboardTypeId }
        }
        val instanceToSelect = selectedInstance ?: this.leaderboardTypes.first()

        // This runs after the list is filled, so the ids it passes are exactly the instance ids of
        // the listed types.
        cleanUpExpiredPopupShownInstances()

        onLeaderboardTypeSelected(instanceToSelect)
    }

    private fun cleanUpExpiredPopupShownInstances() {
        val playerGuid: String = sessionManager.user?.playerGuid ?: ""
        val ids = leaderboardTypes.map { leaderboardTypeModel -> leaderboardTypeModel.instanceId }
        simService.cleanUpLeaderboardPopupShownInstances(playerGuid, ids)
    }

    /**
     * Clears the floating view, the timer and the rankings left over from the previous type before
     * recording the new selection.
     */
    private fun onLeaderboardTypeSelected(leaderboardTypeModel: LeaderboardTypeModel) {
        hideFloatingView()
        stopTimerJob()
        clearRankings()

        currentlySelectedLeaderboardType = leaderboardTypeModel

        // All four animate flags are set on the selected type's remaining time each time it is
        // selected.
        leaderboardTimerData[leaderboardTypeModel]?.timeLeft?.apply {
            animateDays = true
            animateHours = true
            animateMinutes = true
            animateSeconds = true
        }

        // With a blank name the selection is still recorded, but the chips are not updated and no
        // rankings are requested.
        if (leaderboardTypeModel.name.isNotBlank()) {
            leaderboardTypes.forEachIndexed { index, it ->
                it.isSelected = it == leaderboardTypeModel
                it.notifyChange()
                if (it.isSelected)
                    // Scrolls the filter row to the index of the chip that is now selected.
                    publish(ScrollToPositionEvent(LeaderboardsRecyclerViewType.FILTER, index, currentPlayer))
            }
            loadLeaderboardRankings(leaderboardTypeModel.instanceId)
        }
    }

    private fun loadLeaderboardRankings(instanceId: Int) {
        if (!hasInternetConnection())
            return

        viewModelScope.launch {
            loadingState.postValue(Loading)

            // Without a player guid, no rankings request is made.
            sessionManager.user?.playerGuid?.let { playerGuid ->
                leaderboardsUseCase.getLeaderboardResults(instanceId, playerGuid) { result ->
                    when (result) {
                        is ResultUseCase.Success -> onLeaderboardRankingsLoaded(result.data)
                        is ResultUseCase.ErrorCode -> {
                            isRefreshing.postValue(false)
                            handleSessionExpiredHttpError(result.code) {
                                setLoadingStateError(ErrorEventType.ERROR_LOAD_LEADERBOARD_DATA.resId)
                            }
                        }
                        is ResultUseCase.Error -> {
                            isRefreshing.postValue(false)
                            setLoadingStateError(com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET.resId)
                        }
                    }
                }
            }
        }
    }

    private fun onLeaderboardRankingsLoaded(leaderboardResultResponse: LeaderboardResultResponse) {
        // The timer starts only once rankings arrive; the placeholder and player branches below
        // both run with it.
        startTimerJob()

        val current = currentlySelectedLeaderboardType
        // The UPCOMING placeholder is shown only when the selected model and the response share
        // the instance id and both report UPCOMING.
        if (current != null &&
            current.instanceId == leaderboardResultResponse.id &&
            current.status == LeaderboardStatusResponse.UPCOMING &&
            leaderboardResultResponse.status == LeaderboardStatusResponse.UPCOMING
        ) {
            leaderboardRankings.add(TextItemModel(TextItemState.UPCOMING))
        } else {
            setPlayerRankings(leaderboardResultResponse.list)
            // setViewType marks the current player in leaderboardRankings, so it runs before the
            // rows are submitted.
            setFloatingViewType()
            setFloatingViewItemsVisibility()
        }
        // Runs for both branches, so the list always receives the new rows.
        submitRankings()

        updateFloatingViewState()
        isRefreshing.postValue(false)
        loadingState.postValue(Normal)
    }

    /**
     * compareBy places a null key first, so a rank that does not parse as a number sorts before
     * the numeric ones. For example, ranks "2", "1" and "-" come out as "-", "1", "2". Equal ranks
     * fall back to score, then to playerGuid.
     */
    private fun setPlayerRankings(rankingsResponse: List<PlayerLeaderboard>) {
        if (rankingsResponse.isEmpty())
            leaderboardRankings.add(TextItemModel(TextItemState.EMPTY))
        else {
            // Ascending by rank, then score, then playerGuid.
            val sortedItems = rankingsResponse.map { it.mapPlayerResponseToModel() }.sortedWith(
                compareBy(
                    { it.rank.toIntOrNull() },
                    { it.score },
                    { it.playerGuid }
                )
            )
            leaderboardRankings.addAll(sortedItems)
            // The trailing LastItemModel is added only when there are players.
            leaderboardRankings.add(LastItemModel())
        }
    }

    /**
     * Hands the rankings to the list: with [hasTop3Layout] the first three players become one
     * podium row.
     */
    private fun submitRankings() {
        // Takes the leading player rows, up to TOP3_SIZE. For example, five players and a
        // LastItemModel give a podium of 3 and rows [podium, player 4, player 5, last item]. Two
        // players fill two podium slots and leave the third null. A leading placeholder gives an
        // empty podium, so the rows are submitted unchanged.
        val podium = if (hasTop3Layout) {
            leaderboardRankings.takeWhile { it is PlayerItemModel }.take(TOP3_SIZE).map { it as PlayerItemModel }
        } else emptyList()
        podiumSize = podium.size
        val rows: List<Any> = if (podium.isEmpty()) {
            leaderboardRankings.toList()
        } else {
            listOf(LeaderboardTop3Model(podium.getOrNull(0), podium.getOrNull(1), podium.getOrNull(2))) +
                leaderboardRankings.drop(podium.size)
        }
        // PagingData.from wraps the complete list, so nothing is paged from the network.
        leaderboardList.value = PagingData.from(rows)
    }

    /**
     * podiumSize returns to 0 so that positions map one to one until the next submit, and the
     * event tells the screen to clear its adapter.
     */
    private fun clearRankings() {
        leaderboardRankings.clear()
        podiumSize = 0
        publish(ClearPagingDataEvent())
    }

    /**
     * Shows the single unavailable row and ends both loading indicators.
     */
    private fun onLeaderboardUnavailable() {
        leaderboardRankings.add(TextItemModel(TextItemState.UNAVAILABLE))
        submitRankings()
        isRefreshing.postValue(false)
        loadingState.postValue(Normal)
    }

    /**
     * The visibility flags are updated from inside the callback, after the use case has hidden the
     * view.
     */
    private fun hideFloatingView() {
        floatingViewUseCase.hideView {
            floatingViewState.postValue(it.state)
            setFloatingViewItemsVisibility()
        }
    }

    /**
     * Receives the live leaderboardRankings list, which it uses to mark the current player; its
     * callback posts that player's row.
     */
    private fun setFloatingViewType() {
        val playerGuid = sessionManager.user?.playerGuid
        val currentUserAvatarUrl = simService.getCurrentUserAvatarUrl()
        floatingViewUseCase.setViewType(leaderboardRankings, playerGuid, currentUserAvatarUrl) {
            floatingPlayer.postValue(it.player)
        }
    }

    /**
     * Maps the use case's view type to the two flags: TEXT and PLAYER each show one element, and
     * UNDEFINED hides both.
     */
    private fun setFloatingViewItemsVisibility() {
        when (floatingViewUseCase.viewType) {
            FloatingViewType.TEXT -> {
                isFloatingViewPlayerVisible.postValue(false)
                isFloatingViewTextVisible.postValue(true)
            }
            FloatingViewType.PLAYER -> {
                isFloatingViewTextVisible.postValue(false)
                isFloatingViewPlayerVisible.postValue(true)
            }
            FloatingViewType.UNDEFINED -> {
                isFloatingViewTextVisible.postValue(false)
                isFloatingViewPlayerVisible.postValue(false)
            }
        }
    }

    /**
     * The positions are the list's; row 0 of a list with a podium stands for the first
     * [podiumSize] rankings.
     */
    fun updateLeaderboardVisiblePositions(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        // For example, with a podium of 3 and list rows 0 to 4 visible, the first position stays 0
        // and the last becomes 4 + 3 - 1 = 6 in leaderboardRankings. A first position of 2 becomes
        // 4. Negative positions, and all positions when there is no podium, pass through
        // unchanged.
        floatingViewUseCase.setVisiblePositions(
            if (podiumSize > 0 && firstVisibleItemPosition > 0) firstVisibleItemPosition + podiumSize - 1 else firstVisibleItemPosition,
            if (podiumSize > 0 && lastVisibleItemPosition >= 0) lastVisibleItemPosition + podiumSize - 1 else lastVisibleItemPosition
        )
    }

    fun updateFloatingViewState() {
        floatingViewUseCase.getViewState {
            floatingViewState.postValue(it.state)
        }
    }

    /**
     * The scroll target is the use case's playerPosition, and the event is sent only when there
     * are rankings.
     */
    fun onFloatingViewPlayerClicked() {
        if (leaderboardRankings.isNotEmpty()) {
            publish(
                ScrollToPositionEvent(LeaderboardsRecyclerViewType.RANKINGS, floatingViewUseCase.playerPosition, currentPlayer)
            )
        }
    }

    /**
     * The earlier job is stopped first so that only one countdown runs. The timer receives the
     * whole map, so ticks arrive for every listed type, not only the selected one.
     */
    private fun startTimerJob() {
        stopTimerJob()
        timerJob = viewModelScope.launch {
            timerUseCase.startCoroutineTimer(leaderboardTimerData) {
                onTimerTick(it)
            }
        }
    }

    /**
     * Cancels the job only if it is still running, and always drops the reference.
     */
    private fun stopTimerJob() {
        timerJob?.let {
            if (!it.isCompleted) {
                it.cancel()
            }
        }
        timerJob = null
        // Cleared remaining times make the next timer start from freshly computed values.
        leaderboardTimerData.values.forEach { it.timeLeftMillis = null }
    }

    private fun onTimerTick(result: Pair<LeaderboardTypeModel?, LeaderboardTimerModel?>) {
        // Ticks arriving after the timer was stopped are ignored
        if (timerJob?.isActive != true) {
            return
        }

        val instance = result.first
        val timerData = result.second

        // A tick without a type or timer data hides the status and resets the countdown to an
        // empty model.
        if (instance == null || timerData == null) {
            timerStatus.postValue(LeaderboardTimerStatus.HIDDEN)
            timerCountDown.postValue(LeaderboardTimeLeftModel())
            return
        }

        // Identity, not equality: only ticks for the selected object update the visible timer.
        if (instance === currentlySelectedLeaderboardType) {
            // Only a change of status is posted, so the EXPIRED handling runs once per transition.
            // For example, the tick that moves from STARTED to EXPIRED posts EXPIRED, and later
            // EXPIRED ticks skip this block.
            if (timerStatus.value != timerData.timerStatus) {
                timerStatus.postValue(timerData.timerStatus)
                if (timerData.timerStatus == LeaderboardTimerStatus.EXPIRED) {
                    // A floating text row is hidden once the leaderboard has expired.
                    if (floatingViewUseCase.viewType == FloatingViewType.TEXT) {
                        hideFloatingView()
                    }

                    val playerGuid = sessionManager.user?.playerGuid ?: ""
                    // The popup appears at most once per player and instance.
                    if (!simService.hasShownLeaderboardPopupForInstance(playerGuid, instance.instanceId)) {
                        simService.addLeaderboardPopupShownInstance(playerGuid, instance.instanceId)
                        onRankingResult()
                    }
                }
            }
            // The countdown is updated on every tick for the selected type.
            timerCountDown.value = timerData.timeLeft
        } else {
            // A type that is not selected is removed from the chips once its timer reports HIDDEN.
            if (timerData.timerStatus == LeaderboardTimerStatus.HIDDEN) {
                leaderboardTypes.remove(instance)
            }
        }
    }

    /**
     * Every row marked as the current player yields its own analytics call and result event; if
     * there is no selection or no such row, nothing is published.
     */
    private fun onRankingResult() {
        // A result is published for the current player's row.
        currentlySelectedLeaderboardType?.let { leaderboardTypeModel ->
            leaderboardRankings.forEach { recyclerItem ->
                if (recyclerItem is PlayerItemModel && recyclerItem.isCurrentPlayer) {
                    // The result records whether the player is logged in as a guest.
                    val result = RankingResultModel(
                        leaderboardTypeModel.name,
                        recyclerItem.rank,
                        recyclerItem.awardAmount,
                        recyclerItem.awardFreeSpins,
                        sessionManager.loginType is LoginType.Guest
                    )
                    analytics.trackLeaderboard(leaderboardTypeModel.leaderboardTypeId, leaderboardTypeModel.name)
                    publish(RankingResultEvent(result))
                }
            }
        }
    }

    /**
     * Besides returning false when offline, this ends the refresh and reports the no-internet
     * error, so callers only need to return. A null value counts as online.
     */
    private fun hasInternetConnection(): Boolean {
        // Only an explicit false counts as offline.
        return if (hasInternetConnection.value == false) {
            isRefreshing.postValue(false)
            setLoadingStateError(com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET.resId)
            false
        } else true
    }

    /**
     * With an error layout the error becomes the loading state, with a Reload action. Otherwise
     * loading ends and the message is shown through an ErrorEvent.
     */
    private fun setLoadingStateError(errorRes: Int) {
        if (hasErrorLayout) {
            loadingState.postValue(Error(CustomThrowable(errorRes), OnErrorAction.Reload))
        } else {
            loadingState.postValue(Normal)
            publish(ErrorEvent(message = stringResources[errorRes]))
        }
    }

    /**
     * HTTP 403 means the session has expired: it is invalidated and the player goes back to the
     * welcome screen. Any other code takes the alternative.
     */
    private fun handleSessionExpiredHttpError(code: Int?, alternativeCallback: () -> Unit) {
        if (code == 403) {
            sessionManager.invalidateSession()
            publish(NavigationEvent(Navigation.WELCOME))
        } else {
            alternativeCallback()
        }
    }

    private companion object {
        /**
         * The largest number of players the podium row holds.
         */
        private const val TOP3_SIZE = 3
    }
}
