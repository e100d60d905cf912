/*
 * Shared view-model logic for game lobby screens: subclasses supply loadData, the thumbnail
 * refresh and the header, footer and empty-favourites items, while this class keeps the full
 * catalogue in _gamesListUnfiltered and rebuilds the visible gamesList from it whenever a filter
 * is applied. Favourites live both in favouriteGamesList and in each GameModel's isFavorited flag;
 * toggling goes through the post or delete use case, and on failure the game is kept in
 * cachedFavoriteGame so retryFavouriteGame can repeat it. The lifecycle drives the flow: onCreate
 * loads data, onResume refreshes toolbar events, favourites and thumbnails, and onPause cancels
 * the promotion timer job that startTimerJobs launched. User actions become published events
 * (navigation, game launch, promo, social links, errors), and HTTP codes 451 and 403 are turned
 * into navigation by one helper.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.response.game.GamesResponse
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.common.bindings.OnObservableListChangedCallbackImpl
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.GameCategory
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.data.model.GameSubCategory
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel
import com.privalix.modules.sim.data.model.promo.GamePromoModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.GetFavoriteGamesUseCase
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.GameSearchEvent
import com.privalix.modules.sim.event.OpenPromoEvent
import com.privalix.modules.sim.event.SocialMediaLinkEvent
import com.privalix.modules.sim.event.UpdateToolbarAvatarEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarExperienceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.view.SocialLinksListener
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.sim.util.SimNetworkState
import com.privalix.modules.sim.util.SocialMediaLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

/**
 * Abstract base view model for game lists, categories and favourites features.
 * */
abstract class GamesVM(
    protected open val stringResources: StringResources,
    private val simService: SimService,
    private val sessionManager: SessionManager,
    private val postFavoriteGameUseCase: PostFavoriteGameUseCase,
    private val deleteFavoriteGameUseCase: DeleteFavoriteGameUseCase,
    private val fortuneWheelGetNextSpinTimeUseCase: FortuneWheelGetNextSpinTimeUseCase,
    private val promoTimerUseCase: PromoTimerUseCase,
    private val simNetworkMonitor: SimNetworkMonitor,
    private val getFavoriteGamesUseCase: GetFavoriteGamesUseCase
) : BaseViewModel(), SocialLinksListener {

    /**
     * Set only when adding or removing a favourite fails with an error that is not turned into
     * navigation, and cleared on the next successful toggle; retryFavouriteGame replays the click
     * for it.
     */
    var cachedFavoriteGame: GameModel? = null
    /**
     * Next fortune wheel spin time from the use case; reset to 0 when the request does not
     * succeed, and handed to the promo timer use case for every FortuneWheelModel in
     * thumbnailList.
     */
    protected var fortuneWheelNextSpinTimeStamp: Long = 0L
    /**
     * Holds the single promotion timer coroutine, so startTimerJobs can cancel the previous one
     * before launching another and onPause can stop it.
     */
    private var timerJob: Job? = null

    /**
     * Scanned by startTimerJobs; any FortuneWheelModel found here gets its next spin time set
     * before the promotions timer starts on the list.
     */
    val thumbnailList = ObservableArrayList<RecyclerItem>()
    /**
     * What the screen shows; applyFilter and showFavourites replace its contents, and every size
     * change updates isEmptyViewVisible through the callback added in init.
     */
    val gamesList = ObservableArrayList<RecyclerItem>()
    open val gridSpanCount: Int = 3

    // Filters
    protected val _gamesListUnfiltered = ObservableArrayList<GameModel>()
    /**
     * Filter chips; onFilterClicked leaves only the clicked one selected, and postDeleteFavorite
     * finds the favourites chip here by comparing its filter with favoritesFilterName.
     */
    val gamesFilterList = ObservableArrayList<GameCategory>()
    val gamesSubFilterList = ObservableArrayList<GameSubCategory>()

    // Favourites
    protected val favouriteGamesList = ObservableArrayList<RecyclerItem>()
    /**
     * Resolved once at construction; applyFilter compares the filter string with this text, so a
     * category whose filter equals it shows favourites instead of a filtered catalogue.
     */
    protected val favoritesFilterName = stringResources.get(R.string.game_lobby_favorites_filter)

    // Recents
    protected val recentGamesList = ObservableArrayList<RecyclerItem>()
    /**
     * Matched the same way as the favourites name; showRecent does nothing here unless a subclass
     * overrides it.
     */
    protected val recentFilterName = stringResources.get(R.string.game_lobby_recent_filter)

    // UI Flags
    val isSearchEnabled = MutableLiveData(false)
    val isEmptyViewVisible = MutableLiveData(false)
    val isCurrentFilterFavourites = MutableLiveData(false)
    val isCurrentFilterRecent = MutableLiveData(false)
    val isLoadingGames = MutableLiveData(false)
    /**
     * Starts as connected and then follows the network monitor; onGameSelected refuses to launch
     * only when this is explicitly false.
     */
    val hasInternetConnection = MutableLiveData(true)

    /****************************************************************************
     *                               Lifecycle                                  *
     ****************************************************************************/

    init {
        // The callback is declared for GameModel lists and cast to the RecyclerItem callback type
        // gamesList expects; only the list size is read, so isEmptyViewVisible simply tracks
        // whether gamesList is empty after any count change.
        @Suppress("UNCHECKED_CAST")
        gamesList.addOnListChangedCallback(object :
            OnObservableListChangedCallbackImpl<ObservableArrayList<GameModel>>() {
            override fun onItemsCountChanged(list: ObservableArrayList<GameModel>, oldSize: Int) {
                // postValue hands the update to the main thread, so observers may see it slightly
                // after the list change.
                isEmptyViewVisible.postValue(list.isEmpty())
            }
        } as ObservableList.OnListChangedCallback<ObservableArrayList<RecyclerItem>>)

        // Listen for internet connectivity changes
        viewModelScope.launch {
            // Any state other than CONNECTED is treated as offline; collectLatest keeps only the
            // newest state.
            simNetworkMonitor.networkState.collectLatest { isConnected ->
                hasInternetConnection.postValue(isConnected == SimNetworkState.CONNECTED)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            // Set directly rather than posted because viewModelScope runs on the main dispatcher;
            // this happens before loadData starts.
            isLoadingGames.value = true
            loadData()
        }
    }

    /**
     * Runs on every return to the screen, so toolbar values and thumbnails are refreshed each
     * time, not only after creation.
     */
    override fun onResume(owner: LifecycleOwner) {
        // Update UI vars
        publish(UpdateToolbarAvatarEvent(simService.getCurrentUserAvatarUrl()))
        publish(UpdateToolbarBalanceEvent())
        publish(UpdateToolbarFortuneWheelNextSpinText())
        publish(UpdateToolbarExperienceEvent())

        // Rebuilds the favourites view from the current isFavorited flags when that filter is
        // active.
        if (isCurrentFilterFavourites.value == true) {
            // Refresh UI
            showFavourites()
        }

        // Update thumbnails
        getPrismicRefAndRefreshThumbnails()
    }

    /**
     * The timer is not restarted by onResume itself; it only runs again when startTimerJobs is
     * called.
     */
    override fun onPause(owner: LifecycleOwner) {
        // Stop timer job
        stopTimerJobs()
    }

    /**
     * Called once from onCreate inside viewModelScope after the loading flag is raised.
     */
    protected abstract suspend fun loadData()

    /**
     * Called from every onResume.
     */
    protected abstract fun getPrismicRefAndRefreshThumbnails()

    /****************************************************************************
     *                              Games & Filters                             *
     ****************************************************************************/

    protected fun onGamesLoadFailed() {
        Timber.e("Error loading games")
        // The empty view appears only if nothing is listed yet, so a failed reload leaves
        // previously shown games visible.
        isEmptyViewVisible.postValue(gamesList.isEmpty())
    }

    /**
     * Optional first row of a filtered list; footerItem is always appended last, and
     * noFavouritesSetItem stands in when there are no favourites.
     */
    abstract val headerItem: RecyclerItem?
    abstract val footerItem: RecyclerItem
    abstract val noFavouritesSetItem: RecyclerItem

    protected suspend fun loadFavoriteGames() {
        val playerGuid = sessionManager.user?.playerGuid
        val nativeToken = sessionManager.user?.apiToken

        // Without a user, guid or token the load is skipped silently and no error is shown.
        if (playerGuid == null || nativeToken == null)
            return

        // Result kinds other than error and success are ignored.
        when (val ruc = getFavoriteGamesUseCase.execute(playerGuid, nativeToken)) {
            is ResultUseCase.GenericError -> {
                // 451 and 403 lead to navigation; any other code shows the server message, or the
                // local fallback text when the server sent none.
                handleSessionExpiredHttpError(
                    ruc.code,
                    ruc.message ?: stringResources.get(R.string.error_load_favorites)
                ) { message ->
                    publish(ErrorEvent(message = message))
                }
            }
            is ResultUseCase.Success -> {
                onFavoriteGamesLoaded(ruc.data)
            }
            else -> {} //No further actions
        }
    }

    /**
     * A null code falls to the else branch, and with no callback given that branch does nothing.
     */
    protected fun handleSessionExpiredHttpError(code: Int? = null, message: String, alternativeCallback: ((String) -> Unit)? = null) {
        when (code) {
            451 -> {
                // Game maintenance
                publish(NavigationEvent(Navigation.MAINTENANCE))
            }
            403 -> {
                // Session expired
                sessionManager.invalidateSession()
                publish(NavigationEvent(Navigation.WELCOME))
            }
            else -> {
                alternativeCallback?.invoke(message)
            }
        }
    }

    /**
     * Matches by comparing each catalogue typeId string with the response's gameTypeId turned into
     * a string, e.g. typeId "42" matches gameTypeId 42; response entries without a catalogue game
     * are ignored. Matches are appended without clearing favouriteGamesList first.
     */
    protected fun onFavoriteGamesLoaded(favouriteGamesResponse: ArrayList<GamesResponse>) {
        val favouriteGames = _gamesListUnfiltered.filter { item ->
            favouriteGamesResponse.any { favoriteGame -> item.typeId == favoriteGame.gameTypeId.toString()}
        }

        for (gameModel in favouriteGames) {
            favouriteGamesList.add(gameModel)
            gameModel.isFavorited = true
            // notifyChange makes views bound to this GameModel pick up the new flag.
            gameModel.notifyChange()
        }
    }

    open fun onFilterClicked(category: GameCategory) {
        // A category with a null or blank filter is ignored: the selection stays as it was and no
        // filter is applied.
        category.filter?.let { filterValue ->
            if (filterValue.isNotBlank()) {
                // Select clicked filter
                category.isSelected = true
                category.notifyChange()

                // Unselect other filters
                for (filter in gamesFilterList - category) {
                    // Iterates over a new list without the clicked category; minus removes its
                    // first occurrence.
                    filter.isSelected = false
                    filter.notifyChange()
                }

                // Apply filter to games
                applyFilter(filterValue)
            }
        }
    }

    /****************************************************************************
     *                                Events                                    *
     ****************************************************************************/

    fun onSearchClicked() {
        // A null flag counts as disabled, so no search event is sent.
        if (isSearchEnabled.value == true) {
            publish(GameSearchEvent())
        }
    }

    /**
     * Add or remove from favorites
     */
    open fun onFavoriteGameClicked(item: GameModel) {
        viewModelScope.launch {
            val playerGuid = sessionManager.user?.playerGuid
            val nativeToken = sessionManager.user?.apiToken
            // Both values must be non-empty; the null checks are repeated below so the compiler
            // can smart-cast them to String.
            val areCredentialsValid = (!playerGuid.isNullOrEmpty() && !nativeToken.isNullOrEmpty())

            if (playerGuid != null && nativeToken != null && areCredentialsValid) {
                // Direction follows the item's current flag: not favourited means add, favourited
                // means delete.
                if (!item.isFavorited) {
                    postAddFavorite(item, playerGuid, nativeToken)
                } else {
                    postDeleteFavorite(item, playerGuid, nativeToken)
                }
            }
        }
    }

    open suspend fun postAddFavorite(item: GameModel, playerGuid: String, apiToken: String) {
        val typeId = item.typeId

        when (val ruc = postFavoriteGameUseCase.execute(playerGuid, apiToken, typeId)) {
            is ResultUseCase.Success -> {
                item.isFavorited = true
                // gamesList is not changed here; the visible row only updates through
                // notifyChange.
                favouriteGamesList.add(item)
                item.notifyChange()
                // Clearing the retry target means a later retry does nothing until another
                // failure.
                cachedFavoriteGame = null
            }
            is ResultUseCase.GenericError -> {
                handleSessionExpiredHttpError(
                    ruc.code,
                    ruc.message ?: stringResources.get(R.string.error_mark_game_favorite)
                ) { message ->
                    // Keep the game so the action can be retried
                    cachedFavoriteGame = item
                    publish(ErrorEvent(message = message))
                }
            }
            else -> {} //No further actions
        }
    }

    open suspend fun postDeleteFavorite(item: GameModel, playerGuid: String, apiToken: String) {
        val typeId = item.typeId

        when (val ruc = deleteFavoriteGameUseCase.execute(playerGuid, apiToken, typeId)) {
            is ResultUseCase.Success -> {
                item.isFavorited = false
                // The game leaves the visible list only while the favourites chip is selected.
                if (gamesFilterList.firstOrNull { it.filter == favoritesFilterName }?.isSelected == true) {
                    gamesList.remove(item)
                }

                favouriteGamesList.remove(item)

                // Example: removing the last favourite while favourites are shown leaves [footer],
                // and this inserts the placeholder at index 0 to give [noFavouritesSetItem,
                // footer].
                if (isCurrentFilterFavourites.value == true && favouriteGamesList.isEmpty()) {
                    gamesList.add(0, noFavouritesSetItem)
                }

                item.notifyChange()
                cachedFavoriteGame = null
            }
            is ResultUseCase.GenericError -> {
                handleSessionExpiredHttpError(
                    ruc.code,
                    ruc.message ?: stringResources.get(R.string.error_delete_game_favorite)
                ) { message ->
                    // Keep the game so the action can be retried
                    cachedFavoriteGame = item
                    publish(ErrorEvent(message = message))
                }
            }
            else -> {} //No further actions
        }
    }

    /**
     * On failure isFavorited is left as it was, so replaying the click retries the same add or
     * delete.
     */
    fun retryFavouriteGame() {
        cachedFavoriteGame?.let { onFavoriteGameClicked(it) }
    }

    open fun applyFilter(filter: String) {
        // Both flags are recomputed on every call, so choosing any other category clears them.
        isCurrentFilterFavourites.value = filter == favoritesFilterName
        isCurrentFilterRecent.value = filter == recentFilterName

        if (true == isCurrentFilterFavourites.value) {
            showFavourites()
        } else if (true == isCurrentFilterRecent.value) {
            showRecent()
        } else {
            // This local list shadows the property, which is reached as this.gamesList below.
            // Example: filter "slots" gives [header if any] + catalogue games whose filters
            // contain "slots" + footer.
            val gamesList = mutableListOf<RecyclerItem>()

            headerItem?.let { item -> gamesList += item }

            gamesList += _gamesListUnfiltered.filter {
                it.filters.contains(filter)
            }

            gamesList += footerItem

            // Clear then addAll makes two count changes, so the empty-view flag ends on the final
            // contents.
            this.gamesList.clear()
            this.gamesList.addAll(gamesList)
        }
    }

    open fun showRecent() = Unit

    /**
     * Rebuilt from the catalogue's flags rather than from earlier favouriteGamesList contents, so
     * favourites appear in catalogue order.
     */
    open fun showFavourites() {
        favouriteGamesList.clear()

        favouriteGamesList += _gamesListUnfiltered
            .filter { it.isFavorited }

        gamesList.clear()

        if (favouriteGamesList.isNotEmpty())
            gamesList.addAll(favouriteGamesList)
        else
            gamesList.add(noFavouritesSetItem)

        gamesList.add(footerItem)
    }

    open fun onGameSelected(gameModel: GameModel) {
        // A null value does not block the launch; only an explicit false does.
        if(hasInternetConnection.value == false) {
            return publish(ErrorEvent(message = stringResources.get(R.string.error_cannot_load_game)))
        }

        onTrackGameSelected(gameModel)

        // Any exception while converting id or typeId or building the event is logged and reported
        // with the same message as the offline case.
        try {
            publish(
                GameLaunchEvent(
                    id = gameModel.id.toInt(),
                    typeId = gameModel.typeId.toInt(),
                    isNewLauncherEnabled = gameModel.isNewLauncherEnabled,
                    isSparketLauncherEnabled = gameModel.isSparketLauncherEnabled,
                    imageUrl = gameModel.imgUrl,
                    gameName = gameModel.name
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            publish(ErrorEvent(message = stringResources.get(R.string.error_cannot_load_game)))
        }
    }

    /**
     * Override to add custom tracking logic
     */
    protected open fun onTrackGameSelected(gameModel: GameModel) = Unit

    fun onFortuneWheelClicked(fortuneWheel: FortuneWheelModel) {
        // Clicks while the wheel has a timer are ignored and not tracked.
        if (fortuneWheel.hasTimer.not()) {

            // Track
            onTrackFortuneWheelClicked()

            publish(NavigationEvent(Navigation.FORTUNE_WHEEL))
        }
    }

    /**
     * Override to add custom tracking logic
     */
    protected open fun onTrackFortuneWheelClicked() = Unit

    fun onGamePromoClicked(gamePromoModel: GamePromoModel) {
        val id = gamePromoModel.id
        val typeId = gamePromoModel.typeId
        // With the staging config a game name is required; otherwise every promo passes this
        // check.
        val isProperlyInitialized = if (SimConfig.isStagingConfigEnabled) {
            !(gamePromoModel.gameName.isNullOrBlank())
        } else {
            true
        }

        // A missing id or typeId drops the click without any error.
        if (id == null || typeId == null || !isProperlyInitialized)
            return
        publish(
            GameLaunchEvent(
                id = id.toInt(),
                typeId = typeId.toInt(),
                isNewLauncherEnabled = gamePromoModel.isNewLauncherEnabled,
                isSparketLauncherEnabled = gamePromoModel.isSparketLauncherEnabled,
                gameName = gamePromoModel.gameName.orEmpty()
            )
        )
    }

    fun onPromoClicked(promo: PromoModel) {
        // A timed promo opens only when its timer object exists and is visible; a null timer
        // ignores the click.
        if (promo.hasTimer) {
            promo.timer?.let {
                if (it.isTimerVisible) publish(OpenPromoEvent(promo))
            }
        } else {
            publish(OpenPromoEvent(promo))
        }
    }

    // region Social Media
    override fun onInstagramClicked() {
        // Each social button maps to one SocialMediaLink value; opening the link is left to
        // whoever handles the event.
        publish(SocialMediaLinkEvent(SocialMediaLink.INSTAGRAM))
    }

    override fun onFacebookClicked() {
        publish(SocialMediaLinkEvent(SocialMediaLink.FACEBOOK))
    }

    override fun onTwitterClicked() {
        publish(SocialMediaLinkEvent(SocialMediaLink.TWITTER))
    }
    // endregion

    /****************************************************************************
     *                                 Timers                                   *
     ****************************************************************************/

    protected fun startTimerJobs() {

        // Restart the job that updates the promotion timers in real time
        stopTimerJobs()
        // stopTimerJobs runs first, so at most one timer job exists at a time.
        timerJob = viewModelScope.launch {

            // Setup Fortune Wheel timers
            thumbnailList.forEach { recyclerItem ->
                if (recyclerItem is FortuneWheelModel) {
                    // Fetched again for each FortuneWheelModel in the list, and each fetch
                    // overwrites the shared timestamp before it is applied.
                    getFortuneWheelNextSpin()
                    promoTimerUseCase.setFortuneWheelModelTimerData(recyclerItem, fortuneWheelNextSpinTimeStamp)
                }
            }

            // Start job
            promoTimerUseCase.startPromotionsTimer(thumbnailList.copy())
        }
        timerJob?.start()
    }

    /**
     * The session id is passed as bppToken; null values from a missing user are handed to the use
     * case unchanged.
     */
    protected open suspend fun getFortuneWheelNextSpin() {
        val nativeToken  = sessionManager.user?.apiToken
        val playerGuid  = sessionManager.user?.playerGuid
        val bppToken = sessionManager.user?.sessionId
        val useThunderbiteTime = SimConfig.getFortuneWheelTimerFromThunderbite

        when (val ruc = fortuneWheelGetNextSpinTimeUseCase(bppToken, playerGuid, nativeToken, useThunderbiteTime)) {
            is ResultUseCase.Success -> {
                val nextSpinTimestamp = ruc.data
                // A successful result with null data keeps the previous timestamp, while any other
                // result resets it to 0.
                if (nextSpinTimestamp != null) {
                    fortuneWheelNextSpinTimeStamp = nextSpinTimestamp
                }
            }
            else -> {
                fortuneWheelNextSpinTimeStamp = 0L
            }
        }
    }

    /**
     * Cancels only a job that is still running; the field is cleared either way so the next start
     * begins fresh.
     */
    private fun stopTimerJobs() {
        timerJob?.run {
            if (!isCompleted) {
                cancel()
            }
        }

        timerJob = null
    }
}
