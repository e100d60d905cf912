/*
 * Backs a game search screen by filtering games by name and launching or favouriting them. Text
 * written through setSearchGame goes into _searchGame. A coroutine started in init debounces and
 * trims that text, then fills gamesFilteredList with the names that match. A second coroutine
 * mirrors the network state into hasInternetConnection, which decides whether a selected game may
 * launch. Favourite toggles call the add or delete use case with the current session's
 * credentials, and a failure that reaches the error callback stores the game in cachedFavoriteGame
 * so retryFavouriteGame can repeat the same action.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.HideKeyboardEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.sim.util.SimNetworkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

open class SearchGamesVM(
    private val stringResources: StringResources,
    private val analytics: SimAnalytics,
    private val postFavoriteGameUseCase: PostFavoriteGameUseCase,
    private val deleteFavoriteGameUseCase: DeleteFavoriteGameUseCase,
    private val sessionManager: SessionManager,
    private val gamesService: GamesService,
    private val simNetworkMonitor: SimNetworkMonitor,
) : BaseViewModel() {

    /**
     * Defaults to 3 columns, and subclasses can override it.
     */
    open val gridSpanCount: Int = GRID_SPAN_COUNT

    /**
     * The search pipeline collects _searchGame, not the searchGame LiveData, so only text written
     * through this lambda changes the results.
     */
    val setSearchGame: (String) -> Unit = { _searchGame.value = it }

    val searchGame = MutableLiveData("")

    var gamesFilteredList = ObservableArrayList<GameModel>()

    val emptySearchResultsText = MutableLiveData("")

    val isNoResultsFoundVisible = MutableLiveData(false)

    /**
     * The StateFlow replays its current value to a new collector, so the starting empty string
     * also goes through the pipeline and leaves the list empty with the no-results view hidden.
     */
    val _searchGame = MutableStateFlow("")

    val hasInternetConnection = MutableLiveData(true)

    /** Game whose favourite toggle failed and can be retried. */
    var cachedFavoriteGame: GameModel? = null

    init {
        setupInputSearch(gamesService.gamesUnfiltered)
        viewModelScope.launch {
            simNetworkMonitor.networkState.collectLatest { state ->
                hasInternetConnection.value = state == SimNetworkState.CONNECTED
            }
        }
    }

    open fun setupInputSearch(gamesList: List<GameModel>) {
        viewModelScope.launch {
            _searchGame
                .drop(0)
                .debounce(DEBOUNCE_INPUT_SEARCH)
                .distinctUntilChanged()
                .map { it.trim() }
                .collectLatest { query ->
                    gamesFilteredList.clear()
                    // Queries shorter than MIN_SEARCH_CHARS after trimming leave the list empty.
                    // For example, "ab " trims to "ab", which has length 2 and matches nothing,
                    // while "mar" keeps every game whose name contains "mar" in any letter case.
                    if (query.length >= MIN_SEARCH_CHARS) {
                        gamesFilteredList.addAll(gamesList.filter { it.name.contains(query, ignoreCase = true) })
                    }
                    // The no-results message shows only for a query of at least 3 characters that
                    // matched nothing, never for a short or empty query.
                    isNoResultsFoundVisible.value = query.length >= MIN_SEARCH_CHARS && gamesFilteredList.isEmpty()
                }
        }
    }

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }

    open fun onGameSelected(gameModel: GameModel) {
        // A null value counts as offline, like false.
        if (hasInternetConnection.value == true) {
            publish(HideKeyboardEvent())
            // Tracking runs before the id and typeId checks, so a selection is tracked even when
            // no launch event follows.
            analytics.trackLaunchGame(gameModel.name, gameModel.typeId, gameModel.id, "search")
            val id = gameModel.id
            val typeId = gameModel.typeId
            // On staging, games without a name are not launched
            val canLaunch = !(SimConfig.isStagingConfigEnabled() && gameModel.name.isBlank())
            // If id or typeId is null, the keyboard is hidden and tracked but no launch event is
            // published.
            if (id != null && typeId != null && canLaunch) {
                publish(
                    GameLaunchEvent(
                        id.toInt(),
                        typeId.toInt(),
                        gameModel.imgUrl,
                        gameModel.isNewLauncherEnabled,
                        false,
                        gameModel.name,
                    )
                )
            }
        } else {
            publish(ErrorEvent(message = stringResources.get(R.string.error_cannot_load_game)))
        }
    }

    open fun onFavoriteGameClicked(item: GameModel) {
        viewModelScope.launch {
            // With no user or with blank credentials nothing happens, and cachedFavoriteGame stays
            // as it was.
            val playerGuid = sessionManager.user?.playerGuid
            val apiToken = sessionManager.user?.apiToken
            if (!playerGuid.isNullOrEmpty() && !apiToken.isNullOrEmpty()) {
                if (!item.isFavorited) {
                    postAddFavorite(item, playerGuid, apiToken)
                } else {
                    postDeleteFavorite(item, playerGuid, apiToken)
                }
            }
        }
    }

    /**
     * On success the flag is flipped and notifyChange lets bound views redraw, then the retry
     * cache is cleared.
     */
    open suspend fun postAddFavorite(item: GameModel, playerGuid: String, apiToken: String) {
        val result = postFavoriteGameUseCase.execute(playerGuid, apiToken, item.typeId)
        if (result is ResultUseCase.Success) {
            item.isFavorited = true
            item.notifyChange()
            cachedFavoriteGame = null
        } else if (result is ResultUseCase.GenericError) {
            handleSessionExpiredHttpError(
                result.code,
                result.message ?: stringResources.get(R.string.error_mark_game_favorite)
            ) { message ->
                cachedFavoriteGame = item
                // Only errors that reach this callback keep the item for retry. A 403 or 451
                // leaves cachedFavoriteGame as it was, and results that are neither Success nor
                // GenericError change nothing.
                publish(ErrorEvent(message = message))
            }
        }
    }

    /**
     * Mirrors postAddFavorite: it clears the flag and uses the delete-specific fallback error
     * text.
     */
    open suspend fun postDeleteFavorite(item: GameModel, playerGuid: String, apiToken: String) {
        val result = deleteFavoriteGameUseCase.execute(playerGuid, apiToken, item.typeId)
        if (result is ResultUseCase.Success) {
            item.isFavorited = false
            item.notifyChange()
            cachedFavoriteGame = null
        } else if (result is ResultUseCase.GenericError) {
            handleSessionExpiredHttpError(
                result.code,
                result.message ?: stringResources.get(R.string.error_delete_game_favorite)
            ) { message ->
                cachedFavoriteGame = item
                publish(ErrorEvent(message = message))
            }
        }
    }

    fun retryFavouriteGame() {
        // onFavoriteGameClicked chooses add or delete from the current isFavorited. A failed call
        // leaves that flag unchanged, so the retry repeats the same action that failed.
        cachedFavoriteGame?.let { onFavoriteGameClicked(it) }
    }

    /** 403 ends the session, 451 opens maintenance, anything else goes to [alternativeCallback]. */
    fun handleSessionExpiredHttpError(
        code: Int? = null,
        message: String,
        alternativeCallback: ((String) -> Unit)? = null,
    ) {
        // A null code falls into the else branch, so the callback runs with the message.
        when (code) {
            403 -> {
                // The session is invalidated before the navigation event is published.
                sessionManager.invalidateSession()
                publish(NavigationEvent(Navigation.WELCOME))
            }
            451 -> publish(NavigationEvent(Navigation.MAINTENANCE))
            else -> alternativeCallback?.invoke(message)
        }
    }

    companion object {
        /**
         * Milliseconds of typing pause that must pass before a query is filtered.
         */
        const val DEBOUNCE_INPUT_SEARCH = 300L
        private const val GRID_SPAN_COUNT = 3
        const val MIN_SEARCH_CHARS = 3
    }
}
