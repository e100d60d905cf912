/*
 * Drives a leaderboard screen. It loads the leaderboard types, fetches each type's details in
 * parallel, and keeps only the types that have timer data, sorted by name. It then loads the
 * rankings for the selected type. A single timer coroutine reports ticks that update the countdown
 * and status, and when the selected instance expires it can trigger a one-time ranking result
 * popup. Every load path posts to the shared loading state and resets isRefreshing on finishing or
 * failing. Selecting a type always resets the floating view, stops the timer and clears the
 * rankings before loading again.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard

import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardResultResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardStatusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.LeaderboardTypesResponse
import air.com.gameaccount.sanmanuel.slots.api.response.leaderboard.PlayerLeaderboard
import com.privalix.modules.sim.event.RankingResultEvent
import com.privalix.modules.sim.event.ScrollToPositionEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.LastItemModel
import com.privalix.modules.sim.data.model.LeaderboardTypeModel
import com.privalix.modules.sim.data.model.leaderboard.LeaderboardsRecyclerViewType
import com.privalix.modules.sim.data.model.leaderboard.PlayerItemModel
import com.privalix.modules.sim.data.model.leaderboard.RankingResultModel
import com.privalix.modules.sim.data.model.leaderboard.TextItemModel
import com.privalix.modules.sim.data.model.leaderboard.TextItemState
import com.privalix.modules.sim.data.model.leaderboard.FloatingViewState
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.floatingview.FloatingViewType
import com.privalix.modules.sim.data.model.LeaderboardTimeLeftModel
import air.com.gameaccount.sanmanuel.slots.model.leaderboard.timer.LeaderboardTimerModel
import com.privalix.modules.sim.data.model.LeaderboardTimerStatus
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.LeaderboardsUseCase
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.view.loading.CustomThrowable
import com.privalix.androidnativermg.view.loading.Error
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.LoadingState
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.androidnativermg.view.loading.OnErrorAction
import com.privalix.modules.utils.adapter.RecyclerItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class LeaderboardVM(
    private val leaderboardsUseCase: LeaderboardsUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val floatingViewUseCase: LeaderboardFloatingViewUseCase,
    private val timerUseCase: LeaderboardTimerUseCase,
    private val analytics: SimAnalytics

) : BaseViewModel() {

    /**
     * Filter entries, filled only in onTypeDetailsLoaded from the timer data keys. They are
     * cleared on a reload, and a non-selected entry is removed when its timer tick reports HIDDEN.
     */
    val leaderboardTypes = ObservableArrayList<LeaderboardTypeModel>()
    /**
     * Holds either the sorted player rows followed by a LastItemModel, or a single TextItemModel
     * for the UPCOMING, EMPTY or UNAVAILABLE case.
     */
    val leaderboardRankings = ObservableArrayList<RecyclerItem>()

    /**
     * Set by onRefresh and posted back to false on every path where a load finishes or fails.
     */
    val isRefreshing = MutableLiveData(false)
    /**
     * Read by hasInternetConnection() before each request; only an explicit false blocks loading.
     */
    val hasInternetConnection = MutableLiveData(true)

    /**
     * While a refresh is running, Loading is shown as Normal; every other state passes through.
     * For example, isRefreshing=true with Loading gives Normal, isRefreshing=true with an Error
     * gives that Error, and isRefreshing=false with Loading gives Loading.
     */
    val isLoading: LiveData<LoadingState> = Transformations.switchMap(isRefreshing) { isRefreshing ->
        Transformations.map(getLoadingState()) {
            return@map if (!isRefreshing || it != Loading) it else Normal
        }
    }

    /**
     * Survives reloads. After new models are built it is matched again by leaderboardTypeId,
     * because the reloaded objects are new instances.
     */
    private var currentlySelectedLeaderboardType: LeaderboardTypeModel? = null
    /**
     * The one running timer coroutine, or null when stopped. onTimerTick drops ticks unless this
     * job is active.
     */
    private var timerJob: Job? = null

    /**
     * Handler for the error view's action. Only Reload restarts the full load from the types list.
     */
    val onReloadClicked = { action: OnErrorAction ->
        when (action) {
            OnErrorAction.Reload -> loadLeaderboardTypes()
            else -> Unit
        }
    }

    /**
     * Posted from the floating view use case callbacks in hideFloatingView and
     * updateFloatingViewState.
     */
    val floatingViewState = MutableLiveData(FloatingViewState.HIDDEN)
    val isFloatingViewTextVisible = MutableLiveData(false)
    val isFloatingViewPlayerVisible = MutableLiveData(false)
    val floatingPlayer = MutableLiveData<PlayerItemModel>()

    /**
     * Updated from timer ticks of the selected type, and only when the status changes.
     */
    val timerStatus = MutableLiveData(LeaderboardTimerStatus.HIDDEN)
    /**
     * True for every status except HIDDEN and STARTED, so UPCOMING and EXPIRED both show it.
     */
    val timerStatusVisibility = Transformations.map(timerStatus) {
        when (it) {
                LeaderboardTimerStatus.HIDDEN,
                LeaderboardTimerStatus.STARTED -> {
                    false
                }
            else -> {
                true
            }
        }
    }

    val timerCountDown = MutableLiveData<LeaderboardTimeLeftModel>()
    /**
     * Unlike timerStatusVisibility, true only for STARTED and UPCOMING.
     */
    val timerCountDownVisibility = Transformations.map(timerStatus) {
        when (it) {
            LeaderboardTimerStatus.STARTED,
            LeaderboardTimerStatus.UPCOMING -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Keyed by LeaderboardTypeModel, so lookups depend on the model's equality. It is rebuilt on
     * each successful detail load, and its keys are the only types shown.
     */
    private val leaderboardTimerData: MutableMap<LeaderboardTypeModel, LeaderboardTimerModel> = mutableMapOf()

    /**
     * On the first resume, or after a load left no types, everything is loaded. Otherwise the
     * current type is selected again, or the first one if it is gone, which reloads the rankings
     * and so restarts the timer stopped in onPause.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (leaderboardTypes.isEmpty()) {
            loadLeaderboardTypes()
        } else {
            if (currentlySelectedLeaderboardType != null && leaderboardTypes.contains(currentlySelectedLeaderboardType)) {
                currentlySelectedLeaderboardType?.let { onLeaderboardTypeSelected(it) }
            } else {
                onLeaderboardTypeSelected(leaderboardTypes.first())
            }
        }
        // Published on every resume, whichever branch ran.
        publish(UpdateToolbarFortuneWheelNextSpinText())
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stops ticks while paused; onResume restarts the timer through reselection.
        stopTimerJob()
    }

    override fun onCleared() {
        stopTimerJob()
        super.onCleared()
    }

    /**
     * Taps are ignored while a refresh or load is running, and when the already selected type is
     * tapped again.
     */
    fun onFilterClicked(filterType: LeaderboardTypeModel) {
        if (isRefreshing.value == false &&
            getLoadingState().value != Loading
        ) {
            if (filterType != currentlySelectedLeaderboardType) {
                onLeaderboardTypeSelected(filterType)
            }
        }
    }

    fun onRefresh() {
        // Offline, this posts false, so the refresh flag does not stay on; loadLeaderboardTypes
        // then reports the no-internet error.
        isRefreshing.postValue(hasInternetConnection.value)
        loadLeaderboardTypes()
    }

    /**
     * Entry point of the full load chain: types, then details, then timer data, then selection,
     * then rankings.
     */
    private fun loadLeaderboardTypes() {
        // The floating view and timer are reset before the connection check, so they are cleared
        // even offline, while the lists below keep their old content when offline.
        hideFloatingView()
        stopTimerJob()

        if (!hasInternetConnection())
            return

        // Cleared before the request, so the UNAVAILABLE text or the new rows are not added to
        // stale items.
        leaderboardTypes.clear()
        leaderboardRankings.clear()
        viewModelScope.launch {
            getLoadingState().postValue(Loading)
            leaderboardsUseCase.getLeaderboardTypes { result ->
                when (result) {
                    is ResultUseCase.Success -> {
                        onTypesLoaded(result.getData())
                    }
                    is ResultUseCase.ErrorCode -> {
                        isRefreshing.postValue(false)
                        handleSessionExpiredHttpError(result) {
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
     * Details need the player guid, so an empty types list ends as unavailable, and a missing guid
     * ends as a load error.
     */
    private fun onTypesLoaded(leaderboardTypesResponse: LeaderboardTypesResponse) {
        if (leaderboardTypesResponse.isEmpty())
            onLeaderboardUnavailable()
        else {
            val playerGuid = sessionManager.getUser()?.playerGuid
            if (playerGuid.isNullOrEmpty()) {
                isRefreshing.postValue(false)
                setLoadingStateError(ErrorEventType.ERROR_LOAD_LEADERBOARD_DATA.resId)
            } else {
                loadAllLeaderboardTypeDetails(
                    leaderboardTypesResponse,
                    playerGuid
                )
            }
        }
    }

    /**
     * One async request is made per type, and results are awaited together in request order. A
     * Success without instances is skipped. The first ErrorCode or Error aborts the whole batch
     * and discards models already built. For example, with three types where the second returns
     * Error, no types are shown and the no-internet error is set. If all three succeed but none
     * has instances, the screen shows UNAVAILABLE.
     */
    private fun loadAllLeaderboardTypeDetails(
        leaderboardTypesResponse: LeaderboardTypesResponse,
        playerGuid: String
    ) {
        if (!hasInternetConnection())
            return

        viewModelScope.launch {
            // A failing detail request must not cancel the sibling requests
            supervisorScope {
                // Posted inside the coroutine as well, because this step is reached after the
                // types request has already finished.
                getLoadingState().postValue(Loading)
                leaderboardTypesResponse.map {
                    async {
                        leaderboardsUseCase.getLeaderboardTypeDetails(it.leaderboardTypeId, playerGuid)
                    }
                }
                    .awaitAll()
                    .let {
                        val leaderboardTypeModels: MutableList<LeaderboardTypeModel> = mutableListOf()
                        for (item in it) {
                            when (item) {
                                is ResultUseCase.Success -> {
                                    // Only the first instance of each type is used; the others are
                                    // ignored.
                                    if (!item.getData().instances.isNullOrEmpty()) {
                                        val id = item.getData().leaderboardTypeId
                                        val name = item.getData().name
                                        val instance = item.getData().instances.first()
                                        val instanceId = instance.id
                                        val instanceStatus = instance.status
                                        val startDate = instance.startDate
                                        val endDate = instance.endDate
                                        val displayUntil = instance.displayUntil

                                        leaderboardTypeModels.add(
                                            LeaderboardTypeModel(
                                                id,
                                                name,
                                                instanceId,
                                                instanceStatus,
                                                startDate,
                                                endDate,
                                                displayUntil
                                            )
                                        )
                                    }
                                }
                                is ResultUseCase.ErrorCode -> {
                                    isRefreshing.postValue(false)
                                    handleSessionExpiredHttpError(item) {
                                        setLoadingStateError(ErrorEventType.ERROR_LOAD_LEADERBOARD_DATA.resId)
                                    }
                                    // Ends the supervisorScope block, so the remaining results and
                                    // the unavailable/details step below are skipped.
                                    return@supervisorScope
                                }
                                is ResultUseCase.Error -> {
                                    isRefreshing.postValue(false)
                                    setLoadingStateError(com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET.resId)
                                    return@supervisorScope
                                }
                            }
                        }

                        if(leaderboardTypeModels.isEmpty())
                            onLeaderboardUnavailable()
                        else
                            onTypeDetailsLoaded(leaderboardTypeModels)
                    }
            }
        }
    }

    /**
     * The parameter shadows the field of the same name, which is why the field is reached through
     * this.
     */
    private fun onTypeDetailsLoaded(leaderboardTypes: List<LeaderboardTypeModel>) {

        leaderboardTimerData.clear()
        // Only types that the timer use case returns as keys go on; if it returns none, the screen
        // shows UNAVAILABLE.
        leaderboardTimerData.putAll(timerUseCase.getTimerData(leaderboardTypes))

        if (leaderboardTimerData.isEmpty()) {
            onLeaderboardUnavailable()
            return
        }

        // Sorted by name. Adding the map keys makes the listed objects the same instances as the
        // timer data keys, which the identity check in onTimerTick relies on.
        this.leaderboardTypes.addAll(leaderboardTimerData.keys.sortedBy { t -> t.name })
        val selectedInstance = currentlySelectedLeaderboardType?.let { currentlySelected ->
            this.leaderboardTypes.firstOrNull { it.leaderboardTypeId == currentlySelected.leaderboardTypeId }
        }
        // Falls back to the first sorted type when nothing was selected or the previous type is no
        // longer listed.
        val instanceToSelect = selectedInstance ?: this.leaderboardTypes.first()

        // Must run after leaderboardTypes is filled, because it reads the instance ids from that
        // list.
        cleanUpExpiredPopupShownInstances()

        onLeaderboardTypeSelected(instanceToSelect)
    }

    private fun cleanUpExpiredPopupShownInstances() {
        val playerGuid: String = sessionManager.getUser()?.playerGuid ?: ""
        val ids = leaderboardTypes.map { leaderboardTypeModel -> leaderboardTypeModel.instanceId }
        simService.cleanUpLeaderboardPopupShownInstances(playerGuid, ids)
    }

    /**
     * Clears the previous type's floating view, timer and rows before any new data arrives, so
     * late output of the old selection is not mixed in.
     */
    private fun onLeaderboardTypeSelected(leaderboardTypeModel: LeaderboardTypeModel) {
        hideFloatingView()
        stopTimerJob()
        leaderboardRankings.clear()

        currentlySelectedLeaderboardType = leaderboardTypeModel

        // All four animate flags are set on the selected type's remaining time; types without
        // timer data are skipped.
        leaderboardTimerData[leaderboardTypeModel]?.timeLeft?.apply {
            animateDays = true
            animateHours = true
            animateMinutes = true
            animateSeconds = true
        }

        // A type with a blank name is stored as selected, but no filter entry is highlighted and
        // no rankings are requested.
        if (leaderboardTypeModel.name.isNotBlank()) {
            leaderboardTypes.forEachIndexed { index, it ->
                it.isSelected = it == leaderboardTypeModel
                it.notifyChange()
                if (it.isSelected)
                    publish(
                        ScrollToPositionEvent(
                            LeaderboardsRecyclerViewType.FILTER,
                            index
                        )
                    )
            }
            loadLeaderboardRankings(leaderboardTypeModel.instanceId)
        }
    }

    /**
     * Posts Loading and requests results for the instance; the callback routes each result type to
     * its handler.
     */
    private fun loadLeaderboardRankings(instanceId: Int) {
        if (!hasInternetConnection())
            return

        viewModelScope.launch {
            getLoadingState().postValue(Loading)

            sessionManager.getUser()?.playerGuid?.let { playerGuid ->
                leaderboardsUseCase.getLeaderboardResults(
                    instanceId,
                    playerGuid
                ) { result ->
                    when (result) {
                        is ResultUseCase.Success -> {
                            onLeaderboardRankingsLoaded(result.getData())
                        }
                        is ResultUseCase.ErrorCode -> {
                            isRefreshing.postValue(false)
                            handleSessionExpiredHttpError(result) {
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

    /**
     * The timer starts only once the rankings have arrived, so ticks refer to the list being
     * shown.
     */
    private fun onLeaderboardRankingsLoaded(leaderboardResultResponse: LeaderboardResultResponse) {
        startTimerJob()

        val current = currentlySelectedLeaderboardType
        // The UPCOMING text needs all three checks to match. For example, a selected instance 7
        // that is UPCOMING with a response for id 7 that is also UPCOMING gives the text, while
        // the same response with any other status gives the ranking rows.
        if (current != null &&
            current.instanceId == leaderboardResultResponse.id &&
            current.status == LeaderboardStatusResponse.UPCOMING &&
            leaderboardResultResponse.status == LeaderboardStatusResponse.UPCOMING
        ) {
            leaderboardRankings.add(TextItemModel(TextItemState.UPCOMING))
        } else {
            setPlayerRankings(leaderboardResultResponse.list)
            // Must follow setPlayerRankings, because the use case reads the filled
            // leaderboardRankings list.
            setFloatingViewType()
            setFloatingViewItemsVisibility()
        }

        updateFloatingViewState()
        isRefreshing.postValue(false)
        getLoadingState().postValue(Normal)
    }

    /**
     * Rows are sorted ascending by rank, then score, then playerGuid. For example, two rank-3
     * players with scores 100 and 80 are ordered 80 then 100. LastItemModel is appended only after
     * player rows, not after the EMPTY text.
     */
    private fun setPlayerRankings(rankingsResponse: List<PlayerLeaderboard>) {
        if (rankingsResponse.isEmpty())
            leaderboardRankings.add(TextItemModel(TextItemState.EMPTY))
        else {
            val sortedItems = rankingsResponse.map { it.mapPlayerResponseToModel() }.sortedWith(
                compareBy(
                    { it.rank },
                    { it.score },
                    { it.playerGuid }
                )
            )
            sortedItems.also {
                leaderboardRankings.addAll(it)
                leaderboardRankings.add(LastItemModel())
            }
        }
    }

    /**
     * Appends the UNAVAILABLE text and ends both loading indicators.
     */
    private fun onLeaderboardUnavailable() {
        leaderboardRankings.add(TextItemModel(TextItemState.UNAVAILABLE))
        isRefreshing.postValue(false)
        getLoadingState().postValue(Normal)
    }

    /**
     * The new state comes from the use case callback; both visibility flags are then recomputed
     * from the use case's viewType.
     */
    private fun hideFloatingView() {
        floatingViewUseCase.hideView {
            floatingViewState.postValue(it.state)
            setFloatingViewItemsVisibility()
        }
    }

    /**
     * The floating row's player data comes back through the callback and is posted to
     * floatingPlayer.
     */
    private fun setFloatingViewType() {
        val playerGuid = sessionManager.getUser()?.playerGuid
        val currentUserAvatarUrl = simService.getCurrentUserAvatarUrl()
        floatingViewUseCase.setViewType(leaderboardRankings, playerGuid, currentUserAvatarUrl) {
            floatingPlayer.postValue(it.player)
        }
    }

    /**
     * Maps the use case's viewType to the two flags; UNDEFINED hides both.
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
     * Passes the visible range to the use case; the posted floating state changes only when
     * updateFloatingViewState runs.
     */
    fun updateLeaderboardVisiblePositions(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        floatingViewUseCase.setVisiblePositions(firstVisibleItemPosition, lastVisibleItemPosition)
    }

    fun updateFloatingViewState() {
        floatingViewUseCase.getViewState {
            floatingViewState.postValue(it.state)
        }
    }

    /**
     * Scrolls the rankings to the position held by the use case, and only when there are rows.
     */
    fun onFloatingViewPlayerClicked() {
        if (leaderboardRankings.isNotEmpty()) {
            val playerPosition = floatingViewUseCase.playerPosition
            publish(
                ScrollToPositionEvent(
                    LeaderboardsRecyclerViewType.RANKINGS,
                    playerPosition
                )
            )
        }
    }

    /**
     * Scrolls to RANKINGS_TOP_INDEX, and only when there are rows.
     */
    fun onLeaderboardHeaderClicked() {
        if (leaderboardRankings.isNotEmpty()) {
            publish(
                ScrollToPositionEvent(
                    LeaderboardsRecyclerViewType.RANKINGS,
                    RANKINGS_TOP_INDEX
                )
            )
        }
    }

    /**
     * Stops any earlier timer first, so at most one timer job feeds onTimerTick.
     */
    private fun startTimerJob() {
        stopTimerJob()
        timerJob = viewModelScope.launch {
            timerUseCase.startCoroutineTimer(leaderboardTimerData) {
                onTimerTick(it)
            }
        }
        timerJob?.start()
    }

    /**
     * Besides cancelling the job, resets timeLeftMillis to null on every entry in
     * leaderboardTimerData.
     */
    private fun stopTimerJob() {
        timerJob?.let {
            if (!it.isCompleted) {
                it.cancel()
            }
        }
        timerJob = null
        leaderboardTimerData.values.forEach { it.timeLeftMillis = null }
    }

    /**
     * A null type or null timer data hides the timer and posts an empty countdown. A tick for the
     * selected object posts the status only when it changes, so expiry handling runs once per
     * change into EXPIRED.
     */
    private fun onTimerTick(result: Pair<LeaderboardTypeModel?, LeaderboardTimerModel?>) {
        // Ticks arriving after the timer was stopped are ignored
        if (timerJob?.isActive != true) {
            return
        }

        val instance = result.first
        val timerData = result.second

        if (instance == null || timerData == null) {
            timerStatus.postValue(LeaderboardTimerStatus.HIDDEN)
            timerCountDown.postValue(LeaderboardTimeLeftModel())
            return
        }

        // Compared by identity: ticks carry the timer map keys, which are the objects added to
        // leaderboardTypes.
        if (instance === currentlySelectedLeaderboardType) {
            if (timerStatus.value != timerData.timerStatus) {
                timerStatus.postValue(timerData.timerStatus)
                if (timerData.timerStatus == LeaderboardTimerStatus.EXPIRED) {
                    // A TEXT floating view is hidden at expiry; a PLAYER view stays.
                    if (floatingViewUseCase.viewType == FloatingViewType.TEXT) {
                        hideFloatingView()
                    }

                    val playerGuid = sessionManager.getUser()?.playerGuid ?: ""
                    val hasCurrentLeaderboardPopupBeenShown =
                        simService.hasShownLeaderboardPopupForInstance(
                            playerGuid,
                            instance.instanceId
                        )
                    // The popup is shown at most once per player and instance, because the
                    // instance is recorded before onRankingResult runs.
                    if (!hasCurrentLeaderboardPopupBeenShown) {
                        simService.addLeaderboardPopupShownInstance(playerGuid, instance.instanceId)
                        onRankingResult()
                    }
                }
            }
            // Set on every tick of the selected type with setValue, which LiveData requires on the
            // main thread.
            timerCountDown.value = timerData.timeLeft
        } else {
            if (timerData.timerStatus == LeaderboardTimerStatus.HIDDEN) {
                // Non-selected types whose timer reports HIDDEN are dropped from the filters.
                leaderboardTypes.remove(instance)
            }
        }
    }

    /**
     * For every row marked as the current player, this tracks analytics and publishes a
     * RankingResultEvent with the type name, rank, awards and whether the login is Guest. Nothing
     * is published when no such row exists.
     */
    private fun onRankingResult() {
        currentlySelectedLeaderboardType?.let { leaderboardTypeModel ->
            leaderboardRankings.forEach { recyclerItem ->
                if (recyclerItem is PlayerItemModel) {
                    if (recyclerItem.isCurrentPlayer) {
                        val result = RankingResultModel(
                            leaderboardTypeModel.name,
                            recyclerItem.rank,
                            recyclerItem.awardAmount,
                            recyclerItem.awardFreeSpins,
                            sessionManager.getLoginType() is LoginType.Guest
                        )
                        analytics.trackLeaderboard(
                            leaderboardTypeModel.leaderboardTypeId,
                            leaderboardTypeModel.name
                        )
                        publish(RankingResultEvent(result))
                    }
                }
            }
        }
    }

    /**
     * A null value counts as online. When offline, this ends the refresh indicator and sets the
     * no-internet error before returning false.
     */
    private fun hasInternetConnection(): Boolean {
        return if (hasInternetConnection.value == false) {
            isRefreshing.postValue(false)
            setLoadingStateError(com.privalix.androidnativermg.event.error.ErrorEventType.ERROR_NO_INTERNET.resId)
            false
        } else true
    }

    /**
     * Every error carries OnErrorAction.Reload, which onReloadClicked turns into a full reload.
     */
    private fun setLoadingStateError(errorRes: Int) {
        getLoadingState().postValue(
            Error(CustomThrowable(errorRes), OnErrorAction.Reload)
        )
    }

    /**
     * The cast needs an ErrorCode result; every call here is made from an ErrorCode branch. On
     * 403, the session is invalidated and the app navigates to WELCOME without the callback
     * running; any other code runs the callback.
     */
    private fun <T> handleSessionExpiredHttpError(
        result: ResultUseCase<T>,
        alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null
    ) {
        // HTTP 403 means the session has expired
        when ((result as ResultUseCase.ErrorCode).code) {
            403 -> {
                sessionManager.invalidateSession()
                publish(NavigationEvent(Navigation.WELCOME))
            }
            else -> {
                alternativeCallback?.invoke(result)
            }
        }
    }

    private companion object {
        private const val RANKINGS_TOP_INDEX = 0
    }
}
