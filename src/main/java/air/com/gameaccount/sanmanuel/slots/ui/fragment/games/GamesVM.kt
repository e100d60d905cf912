/*
 * Drives a game lobby screen. On create it fetches a content reference, loads the game catalogue,
 * then loads the player's favourites. On each resume it reloads the promo carousel and restarts
 * its timers. Loaded games are kept in an unfiltered master list, and the visible gamesList is
 * rebuilt from it whenever a filter chip is chosen, with the favourites view derived from each
 * model's isFavorited flag. Favourite toggles change local state only after the server call
 * succeeds. Each ErrorCode result goes through one 403 handler, and results reach the UI through
 * observable lists, LiveData and published events.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.response.game.FavouriteGamesResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.game.DataGame
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.game.GroupFilter
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer.Data
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer.Field
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.GameSearchEvent
import com.privalix.modules.sim.event.OpenPromoEvent
import com.privalix.modules.sim.event.SocialMediaLinkEvent
import com.privalix.modules.sim.event.UpdateToolbarAvatarEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import air.com.gameaccount.sanmanuel.slots.mapper.Mapper
import com.privalix.modules.sim.data.model.GameCategory
import air.com.gameaccount.sanmanuel.slots.model.game.GameModel
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel
import com.privalix.modules.sim.data.model.promo.GamePromoModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import air.com.gameaccount.sanmanuel.slots.usecases.LobbyUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import air.com.gameaccount.sanmanuel.slots.utils.ErrorEventType
import air.com.gameaccount.sanmanuel.slots.utils.PromoUtils
import com.privalix.modules.sim.util.SocialMediaLink
import com.privalix.modules.sim.presentation.view.SocialLinksListener

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privalix.modules.sim.presentation.analytics.FortuneWheelType
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.billing.presentation.event.RedeemPurchasesEvent
import com.privalix.modules.utils.adapter.RecyclerItem
import com.privalix.modules.utils.bindings.OnObservableListChangedCallbackImpl

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Acts as a lifecycle-aware view model: onCreate, onResume and onPause drive loading and timers,
 * and it implements SocialLinksListener so the footer links publish events.
 */
class GamesVM(
    private val prismicUseCase: PrismicReferenceUseCase,
    private val gameLobbyUseCase: LobbyUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val promoDetailsRepository: PromoDetailsRepository,
    private val mapper: Mapper<Field, PromoModel>,
    private val promoTimerUseCase: PromoTimerUseCase,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources
) : BaseViewModel(), SocialLinksListener {

    /**
     * Carousel items that remain after filtering by registration status and expiry;
     * onThumbnailsLoaded clears and refills it, and the timer job iterates it.
     */
    val thumbnailList = ObservableArrayList<RecyclerItem>()
    /**
     * Visible grid contents, always rebuilt from _gamesListUnfiltered by applyFilter or
     * showFavourites; each change in its size updates isEmptyViewVisible.
     */
    val gamesList = ObservableArrayList<GameModel>()
    /**
     * Full catalogue from a successful games load; filters, favourites and search all read from
     * it, so it must never be narrowed by a filter.
     */
    private val _gamesListUnfiltered = ObservableArrayList<GameModel>()
    /**
     * Filter chips: content filters in order, then the favourites chip, then a trailing category
     * with a blank filter.
     */
    val gamesFilterList = ObservableArrayList<GameCategory>()
    /**
     * Filled with games whose isFavorited flag is set; showFavourites rebuilds it from those
     * flags.
     */
    private val favouriteGamesList = ObservableArrayList<GameModel>()
    /**
     * Game whose last favourite toggle failed (other than on 403); retryFavouriteGame replays it,
     * and any successful toggle resets it to null.
     */
    var cachedFavoriteGame: GameModel? = null
    /**
     * Stays 0 until startTimerJobs fetches a value, so the first carousel refresh passes 0 and
     * later refreshes reuse the last fetched value.
     */
    private var fortuneWheelNextSpinTimeStamp: Long = 0L

    /**
     * Turns true only after games load, and onSearchClicked ignores taps until then.
     */
    val isSearchEnabled = MutableLiveData(false)
    val isEmptyViewVisible = MutableLiveData(false)
    /**
     * Set by applyFilter; onResume reads it to rebuild the favourites view, because flags may have
     * changed while the screen was paused.
     */
    val isCurrentFilterFavourites = MutableLiveData(false)
    val isLoadingGames = MutableLiveData(false)

    private var timerJob: Job? = null

    /**
     * Fixed column count exposed for the grid layout.
     */
    val gridSpanCount = 3
    /**
     * Resolved once at construction and used as both the label and the filter key of the
     * favourites chip; applyFilter and the delete-success path compare against it.
     */
    private val favoritesFilterName = stringResources.get(R.string.game_lobby_favorites_filter)
    /**
     * Read only by onGameSelected; starts true until something else posts false.
     */
    val hasInternetConnection = MutableLiveData(true)

    /**
     * Keeps the empty view in step with gamesList. A clear followed by addAll posts true and then
     * false, and LiveData only delivers the last value posted before the main thread runs.
     */
    init {
        gamesList.addOnListChangedCallback(object :
            OnObservableListChangedCallbackImpl<ObservableArrayList<GameModel>>() {
            override fun onItemsCountChanged(list: ObservableArrayList<GameModel>, start: Int) {
                isEmptyViewVisible.postValue(list.isEmpty())
            }
        })
    }

    /**
     * Loading is raised before loadData, and each path in loadData sets it back to false.
     */
    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            isLoadingGames.value = true
            loadData()
        }
    }

    /**
     * Runs on every resume, and the carousel refresh here is the only place that starts the promo
     * timers that onPause stops.
     */
    override fun onResume(owner: LifecycleOwner) {
        publish(UpdateToolbarAvatarEvent(simService.currentUserAvatarUrl))
        publish(UpdateToolbarBalanceEvent())
        publish(UpdateToolbarFortuneWheelNextSpinText())
        if (isCurrentFilterFavourites.value == true) {
            showFavourites()
        }
        getPrismicRefAndRefreshThumbnails()
    }

    /**
     * Stops carousel timers while the screen is not visible.
     */
    override fun onPause(owner: LifecycleOwner) {
        stopTimerJobs()
    }

    /**
     * Publishes a purchase-redeem event, then gets a content reference. With no reference it stops
     * with a lobby error. Otherwise a child coroutine loads games, waits for them, and only then
     * requests favourites, so favourite ids are matched against a filled catalogue.
     */
    private suspend fun loadData() {
        publish(RedeemPurchasesEvent())
        val prismicRef = prismicUseCase.loadPrismicReference()
        if (prismicRef == null) {
            isLoadingGames.value = false
            publish(ErrorEvent(message = ErrorEventType.ERROR_LOAD_GAME_LOBBY))
        } else {
            // Loading ends only after the games request has finished and the favourites request
            // call has returned.
            viewModelScope.launch {
                val allGamesDeferred = async {
                    gameLobbyUseCase.getGames(
                        prismicRef = prismicRef,
                        query = "%5B%5Bat(my._generic_game_page_template.uid%2C+%22android-app-games%22)%5D%5D",
                        gameLobbyQueryFilter = "%7B%0A%20%20_generic_game_page_template%20%7B%0A%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%20%20group_filters%20%7B%0A%20%20%20%20%20%20filter_name%0A%20%20%20%20%20%20filter%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"
                    ) { result ->
                        when (result) {
                            is ResultUseCase.Success -> {
                                // A success with null data is treated the same as a failure.
                                result.data?.let {
                                    onGamesLoaded(it)
                                } ?: onGamesLoadFailed()
                            }
                            is ResultUseCase.ErrorCode -> {
                                // On 403 the session handler navigates away; any other code just
                                // marks the load as failed.
                                handleSessionExpiredHttpError(result) {
                                    onGamesLoadFailed()
                                }
                            }
                            else -> {
                                onGamesLoadFailed()
                            }
                        }
                    }
                }
                // Wait until the games have loaded or failed.
                allGamesDeferred.await()
                // Favourites need both the player guid and the API token from the current session
                // user.
                val playerId: String? = sessionManager.user?.playerGuid
                val token: String? = sessionManager.user?.apiToken

                // When either value is null, no favourites request is made, so every isFavorited
                // flag stays false.
                if (playerId != null && token != null) {
                    gameLobbyUseCase.getFavouriteGames(playerId, token) { result ->
                        when (result) {
                            is ResultUseCase.Success -> {
                                // A favourites success with null data changes nothing and shows
                                // nothing.
                                result.data?.let {
                                    onFavoriteGamesLoaded(it)
                                }
                            }
                            is ResultUseCase.ErrorCode -> {
                                handleSessionExpiredHttpError(result) {
                                    publish(SnackbarEvent(result.errorEvent.message))
                                }
                            }
                            is ResultUseCase.Error -> {
                                publish(SnackbarEvent(result.errorEvent.message))
                            }
                        }
                    }
                }

                isLoadingGames.value = false
            }
        }
    }

    /**
     * Callers must pass an ErrorCode result, or the cast throws; every call site is inside an
     * ErrorCode branch. A 403 invalidates the session and sends the user to the welcome screen
     * without running the callback. Any other code runs the callback if one was given. For
     * example, a 500 from postFavouriteGame runs the callback that caches the game and shows a
     * retry snackbar, while the thumbnails path passes no callback, so its non-403 errors are
     * dropped.
     */
    private fun <T> handleSessionExpiredHttpError(
        result: ResultUseCase<T>,
        alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null
    ) {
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

    /**
     * Fetches a fresh content reference on each resume rather than reusing the one from onCreate;
     * a null reference reports a promo-list error.
     */
    private fun getPrismicRefAndRefreshThumbnails() {
        viewModelScope.launch {
            val prismicRef = prismicUseCase.loadPrismicReference()
            if (prismicRef == null) {
                publish(ErrorEvent(message = ErrorEventType.ERROR_LOAD_PROMO_LIST))
            } else {
                refreshThumbnails(prismicRef)
            }
        }
    }

    /**
     * Passes the fixed query and filter strings through unchanged. Only a success with data and
     * ErrorCode results are handled, so other results leave the carousel as it was.
     */
    private suspend fun refreshThumbnails(prismicRef: String) {
        gameLobbyUseCase.getThumbnails(
            prismicRef = prismicRef,
            query = "%5B%5Bat(my._generic_carousel_template.uid%2C%20%22home-carousel-android%22)%5D%5D",
            gameLobbyThumbnailQueryFilter = "%7B%0A%20%20_generic_carousel_template%20%7B%0A%20%20%20%20group%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20...%20on%20_generic_promo_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_promo_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"
        ) { result ->
            when (result) {
                is ResultUseCase.Success -> {
                    result.data?.let {
                        onThumbnailsLoaded(it)
                    }
                }
                is ResultUseCase.ErrorCode -> {
                    handleSessionExpiredHttpError(result)
                }
            }
        }
    }

    /**
     * Skips entries whose field is broken and drops entries the mapper returns null for. If
     * nothing is left, it returns early, so the previous carousel and its timers stay in place.
     */
    private fun onThumbnailsLoaded(dataOffer: Data) {
        val promoRecyclerItems: MutableList<RecyclerItem> = mutableListOf()
        dataOffer.group
            .filter { !it.field.isBroken }
            .forEach {
                PromoUtils.mapToRecyclerItem(it, mapper, true)?.apply {
                    promoRecyclerItems.add(this)
                }
            }

        if (promoRecyclerItems.isEmpty()) {
            return
        }

        // Status filtering, expiry filtering and timer setup all run on a local list before
        // thumbnailList is touched, so the UI never shows unfiltered items.
        viewModelScope.launch {
            val playerId: String? = sessionManager.user?.playerGuid
            val token: String? = sessionManager.user?.apiToken

            // Get registration status
            val status = accountDetailsRepository.getPlayerDetails(
                playerId = playerId,
                token = token
            )?.registrationStatus

            // The status comes from player details and is null when the details lookup returns
            // null; PromoUtils decides what a null status keeps.
            PromoUtils.filterPromotionsByStatus(promoRecyclerItems, status)

            promoTimerUseCase.filterExpiredPromotions(
                promosList = promoRecyclerItems
            )

            // Uses the last fortune wheel timestamp stored by startTimerJobs, which is 0 on the
            // first refresh.
            promoTimerUseCase.setPromotionsTimerData(
                promosList = promoRecyclerItems,
                fortuneWheelNextSpinTimeStamp = fortuneWheelNextSpinTimeStamp
            )

            // The list is replaced only after the whole pipeline has finished.
            thumbnailList.clear()
            thumbnailList.addAll(promoRecyclerItems)

            // Started after the replacement so the timer job walks the new items.
            startTimerJobs()
        }
    }

    /**
     * Matches by string: a response entry with gameTypeId 42 marks the game whose typeId is "42".
     * Each match is flagged, added to favouriteGamesList and notified so its heart icon redraws.
     */
    private fun onFavoriteGamesLoaded(
        favouriteGamesResponse: FavouriteGamesResponse
    ) {
        _gamesListUnfiltered.filter { gameModel ->
            favouriteGamesResponse.any { it.gameTypeId.toString() == gameModel.typeId }
        }.forEach { gameModel ->
            favouriteGamesList.add(gameModel)
            gameModel.isFavorited = true
            gameModel.notifyChange()
        }
    }

    /**
     * Builds GameModels and appends them to gamesList. Entries with no data or an empty gameTypeId
     * are skipped, so three entries where one lacks data and one has an empty type id yield one
     * game. Each game keeps its filter names for applyFilter.
     */
    private fun onGamesLoaded(
        dataGame: DataGame
    ) {
        dataGame.group.mapNotNull {
            val gameData = it.field.data ?: return@mapNotNull null
            if (gameData.gameTypeId.isNullOrEmpty()) {
                return@mapNotNull null
            }
            GameModel(
                launchId = gameData.launchId,
                typeId = gameData.gameTypeId,
                imageUrl = (gameData.appThumb?.url),
                name = gameData.gameName,
                filters = gameData.gameFilters.map { it.filter }
            )
        }.forEach { gamesList.add(it) }

        // Search opens only once a catalogue exists.
        isSearchEnabled.postValue(true)
        // The catalogue is copied before a filter is applied, because applying a filter clears
        // gamesList.
        _gamesListUnfiltered.addAll(gamesList)

        prepareFilterList(dataGame.groupFilters)

        // Start with the first filter selected
        if (gamesFilterList.isNotEmpty()) {
            // Selecting the first chip rebuilds gamesList with only that filter's games. With no
            // content filters the favourites chip comes first, and it shows nothing here because
            // favourites have not loaded yet.
            onFilterClicked(gamesFilterList.first())
        }
    }

    /**
     * Logs the failure and shows the empty view only if gamesList is still empty.
     */
    private fun onGamesLoadFailed() {
        Timber.e("Error loading games")
        isEmptyViewVisible.postValue(gamesList.isEmpty())
    }

    /**
     * Both label and key come from each filter's text, and distinct drops categories that
     * GameCategory's equals treats as duplicates. For example, Slots, Table, Slots becomes Slots,
     * Table, Favorites and a blank category. Favourites is added only if the content did not
     * already supply an equal chip.
     */
    private fun prepareFilterList(groupFilters: List<GroupFilter>) {
        val gameCategories = groupFilters.map {
            GameCategory(filterText = it.filter, filter = it.filter)
        }
        gamesFilterList.addAll(gameCategories.distinct())
        val favoritesFilter =
            GameCategory(filterText = favoritesFilterName, filter = favoritesFilterName)

        // Add Favorites
        if (!gamesFilterList.contains(favoritesFilter)) {
            gamesFilterList.add(favoritesFilter)
        }
        // Add an empty category at the end
        gamesFilterList.add(GameCategory(filterText = "", filter = ""))
    }

    /**
     * A blank filter, such as the trailing category, does nothing. Otherwise the tapped chip is
     * selected, every other chip is cleared and notified, and the filter is applied.
     */
    fun onFilterClicked(category: GameCategory) {
        val filter = category.filter
        if (!filter.isNullOrBlank()) {
            category.isSelected = true
            category.notifyChange()
            gamesFilterList.minus(category).forEach {
                it.isSelected = false
                it.notifyChange()
            }
            applyFilter(filter)
        }
    }

    /**
     * Sends a copy of the full catalogue, so the search screen is not limited by the current
     * filter or affected by later list changes.
     */
    fun onSearchClicked() {
        if (isSearchEnabled.value == true) {
            publish(GameSearchEvent(ArrayList(_gamesListUnfiltered)))
        }
    }

    /**
     * Toggles the game's favourite state on the server according to its current flag. Nothing
     * happens unless both the player guid and the token are non-empty. Local flags and lists
     * change only on success, and a failure caches the game and offers a retry snackbar.
     */
    fun onFavoriteGameClicked(item: GameModel) {
        viewModelScope.launch {
            val playerId: String? = sessionManager.user?.playerGuid
            val token: String? = sessionManager.user?.apiToken

            if (!playerId.isNullOrEmpty() && !token.isNullOrEmpty()) {
                if (!item.isFavorited) {
                    gameLobbyUseCase.postFavouriteGame(playerId, token, item.typeId) { result ->
                        when (result) {
                            is ResultUseCase.Success -> {
                                item.isFavorited = true
                                favouriteGamesList.add(item)
                                item.notifyChange()
                                // A success clears any pending retry.
                                cachedFavoriteGame = null
                            }
                            is ResultUseCase.ErrorCode -> {
                                handleSessionExpiredHttpError(result) {
                                    cachedFavoriteGame = item
                                    publish(
                                        SnackbarEvent(
                                            message = result.errorEvent.message,
                                            actionMessage = stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                            action = ::retryFavouriteGame
                                        )
                                    )
                                }
                            }
                            is ResultUseCase.Error -> {
                                // Generic errors get the same retry path as non-403 codes.
                                cachedFavoriteGame = item
                                publish(
                                    SnackbarEvent(
                                        message = result.errorEvent.message,
                                        actionMessage = stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                        action = ::retryFavouriteGame
                                    )
                                )
                            }
                        }
                    }
                } else {
                    // Removal uses the game's typeId, which is the same id used when adding it.
                    gameLobbyUseCase.deleteFavouriteGame(
                        playerId = playerId,
                        token = token,
                        gameId = item.typeId
                    ) { result ->
                        when (result) {
                            is ResultUseCase.Success -> {
                                item.isFavorited = false
                                // Checks the favourites chip's selection rather than
                                // isCurrentFilterFavourites. When that chip is selected, the
                                // unfavourited game leaves the grid at once; otherwise it stays
                                // visible with its icon updated.
                                val favoritesFilterSelected =
                                    gamesFilterList.find { it.filter == favoritesFilterName }?.isSelected
                                        ?: false

                                if (favoritesFilterSelected) {
                                    gamesList.remove(item)
                                }

                                favouriteGamesList.remove(item)
                                item.notifyChange()
                                cachedFavoriteGame = null
                            }
                            is ResultUseCase.ErrorCode -> {
                                handleSessionExpiredHttpError(result) {
                                    cachedFavoriteGame = item
                                    publish(
                                        SnackbarEvent(
                                            message = result.errorEvent.message,
                                            actionMessage = stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                            action = ::retryFavouriteGame
                                        )
                                    )
                                }
                            }
                            is ResultUseCase.Error -> {
                                cachedFavoriteGame = item
                                publish(
                                    SnackbarEvent(
                                        message = result.errorEvent.message,
                                        actionMessage = stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                        action = ::retryFavouriteGame
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replays onFavoriteGameClicked with the cached game. Since its flag did not change on
     * failure, a failed add retries the add and a failed delete retries the delete.
     */
    fun retryFavouriteGame() {
        cachedFavoriteGame?.let { favoriteGame ->
            onFavoriteGameClicked(favoriteGame)
        }
    }

    /**
     * The favourites key switches to the flag-based view. Any other key keeps games whose filters
     * contain it exactly, so "Slots" keeps a game tagged Slots and Table but not one tagged only
     * Table.
     */
    private fun applyFilter(filter: String) {
        isCurrentFilterFavourites.value = filter == favoritesFilterName
        if (isCurrentFilterFavourites.value == true) {
            showFavourites()
        } else {
            gamesList.clear()
            val filteredList = _gamesListUnfiltered.filter { it.filters.contains(filter) }
            gamesList.addAll(filteredList)
        }
    }

    /**
     * Rebuilds favourites from the isFavorited flags on the catalogue models rather than from the
     * server response. gamesList is cleared even when there are no favourites, so the empty view
     * appears.
     */
    private fun showFavourites() {
        favouriteGamesList.clear()
        favouriteGamesList.addAll(_gamesListUnfiltered.filter { it.isFavorited })
        gamesList.clear()
        if (favouriteGamesList.isNotEmpty()) {
            gamesList.addAll(favouriteGamesList)
        }
    }

    /**
     * When offline, shows a cannot-load error instead of launching. Analytics receive the game id
     * as both id and code, and the launch event carries it as an Int.
     */
    fun onGameSelected(gameModel: GameModel) {
        if (hasInternetConnection.value == true) {
            analytics.trackLaunchGame(
                gameName = gameModel.name,
                gameId = gameModel.id,
                gameCode = gameModel.id,
                gamePageTemplate = "lobby"
            )
            publish(GameLaunchEvent(gameModel.id.toInt()))
        } else {
            publish(ErrorEvent(null, stringResources.get(R.string.error_cannot_load_game)))
        }
    }

    /**
     * A promo without a game id is ignored.
     */
    fun onGamePromoClicked(gamePromoModel: GamePromoModel) {
        gamePromoModel.id?.apply {
            publish(GameLaunchEvent(this.toInt()))
        }
    }

    /**
     * A promo with a timer opens only while its timer is visible; a promo without a timer always
     * opens.
     */
    fun onPromoClicked(promo: PromoModel) {
        if (promo.hasTimer) {
            if (promo.timer?.isTimerVisible != true) {
                return
            }
        }
        publish(OpenPromoEvent(promo))
    }

    /**
     * A wheel with a timer ignores taps; only a wheel without one logs analytics and navigates to
     * the fortune wheel page.
     */
    fun onFortuneWheelClicked(fortuneWheel: FortuneWheelModel) {
        if (fortuneWheel.hasTimer) {
            return
        }
        analytics.trackFortuneWheelLaunched(FortuneWheelType.LOBBY)
        publish(NavigationEvent(destination = Navigation.FORTUNE_WHEEL, url = "fortune-wheel.shtml"))
    }

    override fun onInstagramClicked() {
        publish(SocialMediaLinkEvent(SocialMediaLink.INSTAGRAM))
    }

    override fun onFacebookClicked() {
        publish(SocialMediaLinkEvent(SocialMediaLink.FACEBOOK))
    }

    override fun onTwitterClicked() {
        publish(SocialMediaLinkEvent(SocialMediaLink.TWITTER))
    }

    /**
     * Cancels any previous job first so only one timer loop runs. For each fortune wheel item it
     * fetches the next spin time with the session id, using 0 when there is no session id. It
     * stores that time for the next carousel refresh and sets the wheel's timer, then starts the
     * shared promotions timer over the whole list.
     */
    private fun startTimerJobs() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            thumbnailList.forEach { recyclerItem ->
                if (recyclerItem is FortuneWheelModel) {
                    // Retrieve the next fortune wheel spin time
                    fortuneWheelNextSpinTimeStamp =
                        sessionManager.jSessionId?.let { jSessionId ->
                            promoDetailsRepository.getFortuneWheelNextSpinTime(jSessionId)
                        } ?: 0L

                    promoTimerUseCase.setFortuneWheelModelTimerData(
                        promo = recyclerItem,
                        fortuneWheelNextSpinTimeStamp = fortuneWheelNextSpinTimeStamp
                    )
                }
            }
            promoTimerUseCase.startPromotionsTimer(thumbnailList)
        }
        // launch starts the coroutine right away, so this start call changes nothing for a job
        // that has already started.
        timerJob?.start()
    }

    /**
     * Cancels the job if it is still running and drops the reference; the next onResume refresh
     * creates a new one.
     */
    private fun stopTimerJobs() {
        timerJob?.let {
            if (!timerJob!!.isCompleted) it.cancel()
        }
        timerJob = null
    }
}
