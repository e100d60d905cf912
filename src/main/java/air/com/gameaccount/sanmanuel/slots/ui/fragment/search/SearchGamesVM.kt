/*
 * Backs a game search screen. Text pushed through setSearchGame flows into a state flow, which
 * setupInputSearch debounces, lowercases and matches against the game list it was given, updating
 * a shared observable result list and visibility flags for the view. Selecting a game publishes a
 * launch event with analytics, or an error when offline, and the favorite icon toggles a favorite
 * through the lobby use case. A failed favorite call remembers the game so the snackbar retry can
 * replay it, while a 403 code ends the session and navigates to the welcome screen.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.search

import air.com.gameaccount.sanmanuel.slots.R
import com.privalix.modules.sim.event.GameLaunchEvent
import air.com.gameaccount.sanmanuel.slots.model.game.GameModel
import air.com.gameaccount.sanmanuel.slots.usecases.LobbyUseCase
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.HideKeyboardEvent
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.util.Locale

class SearchGamesVM(
    private val stringResources: StringResources,
    private val analytics: SimAnalytics,
    private val gameLobbyUseCase: LobbyUseCase,
    private val sessionManager: SessionManager,
) : BaseViewModel() {

    /**
     * Game whose last favorite toggle failed; each error branch sets it and each success clears
     * it, and retryFavouriteGame replays it.
     */
    var cachedFavoriteGame: GameModel? = null

    val gridSpanCount = GRID_SPAN_COUNT

    /**
     * Entry point for the view's text input; it writes only the private flow, and searchGame
     * changes later, after the debounce.
     */
    val setSearchGame: (String) -> Unit = { newSearch ->
        _searchGame.value = newSearch
    }
    /**
     * Lowercased copy of the last search that passed the debounce, written by the collector rather
     * than by the input.
     */
    val searchGame = MutableLiveData("")
    /**
     * Grid data, edited in place rather than replaced so that games still matching keep their
     * positions.
     */
    var gamesFilteredList: ObservableArrayList<GameModel> = ObservableArrayList()

    val emptySearchResultsText = MutableLiveData("")
    val isNoResultsFoundVisible = MutableLiveData(false)
    val searchResultsTitleVisible = MutableLiveData(false)

    /**
     * As a StateFlow it starts with the empty string, so the collector first sees an empty search
     * and shows the start-typing prompt.
     */
    private val _searchGame = MutableStateFlow("")

    val hasInternetConnection = MutableLiveData(true)

    /**
     * Each call launches another collector on the same flow and captures gamesList, so later
     * catalogue changes are not seen by an existing collector.
     */
    fun setupInputSearch(gamesList: List<GameModel>) {
        viewModelScope.launch {
            // Keystrokes closer than 300 ms apart collapse into one search; distinctUntilChanged
            // then skips a value equal to the last one, as when "slot" is typed and the t deleted
            // within the window.
            @OptIn(FlowPreview::class)
            _searchGame
                .drop(0)
                .debounce(DEBOUNCE_INPUT_SEARCH)
                .distinctUntilChanged()
                .map { it.lowercase(Locale.getDefault()) }
                .collectLatest { search ->
                    searchGame.value = search

                    // Matching is a case-insensitive substring test on the name, so a search of
                    // "uck" matches a game named "Lucky".
                    if (search.isNotEmpty() && search.length >= MIN_SEARCH_CHARS) {
                        val filtered =
                            gamesList
                                .filter { it.name.lowercase(Locale.getDefault()).contains(search) }
                                .toMutableList()
                        // Drop shown games that no longer match, keeping the ones that still do
                        gamesFilteredList.toMutableList().apply {
                            // retainAll returns true only when something was dropped; with shown
                            // [A, B] and filtered [B, C], the copy becomes [B] and A is removed
                            // from the live list.
                            if (retainAll(filtered)) {
                                gamesFilteredList.removeAll { gameModel ->
                                    gameModel !in this
                                }
                            }
                        }
                        if (filtered.isNotEmpty()) {
                            // Removing games already shown leaves only new matches, so the [B, C]
                            // example appends only C and ends with [B, C].
                            filtered.removeAll(gamesFilteredList)
                            gamesFilteredList.addAll(filtered)

                            isNoResultsFoundVisible.postValue(false)
                            searchResultsTitleVisible.postValue(true)
                        }

                        // Reached when a search of three or more characters matches nothing; it
                        // shows the no-results state with an empty prompt.
                        if (gamesFilteredList.isEmpty()) {
                            isNoResultsFoundVisible.postValue(true)
                            searchResultsTitleVisible.postValue(false)
                            emptySearchResultsText.value = ""
                        }
                    } else if (search.isEmpty()) {
                        // Empty input clears results and shows the start-typing prompt instead of
                        // the no-results message.
                        gamesFilteredList.clear()
                        emptySearchResultsText.value = stringResources.get(
                            R.string.search_games_start_typing
                        )
                        isNoResultsFoundVisible.postValue(false)
                        searchResultsTitleVisible.postValue(false)
                    } else {
                        // One or two characters, such as "sl", count as too short: results are
                        // cleared and both the prompt and no-results view are hidden.
                        gamesFilteredList.clear()
                        emptySearchResultsText.value = ""
                        isNoResultsFoundVisible.postValue(false)
                        searchResultsTitleVisible.postValue(false)
                    }
                }
        }
    }

    fun onClearClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }

    fun onGameSelected(gameModel: GameModel) {
        // Only an explicit true allows a launch; a null value takes the error branch.
        if (hasInternetConnection.value == true) {
            publish(HideKeyboardEvent())
            // The launch is tagged with the action "search" so it can be told apart from launches
            // elsewhere.
            analytics.trackLaunchGame(
                gameName = gameModel.name,
                gameCategory = gameModel.typeId,
                gameCode = gameModel.id,
                gameAction = "search",
            )
            publish(GameLaunchEvent(gameModel.id.toInt()))
        } else {
            publish(ErrorEvent(message = stringResources.get(R.string.error_cannot_load_game)))
        }
    }

    fun onFavoriteGameClicked(item: GameModel) {
        viewModelScope.launch {
            // Both guid and token must be non-empty; otherwise the click does nothing and shows no
            // error.
            val playerId = sessionManager.user?.playerGuid
            val token = sessionManager.user?.apiToken
            if (!playerId.isNullOrEmpty() && !token.isNullOrEmpty()) {
                // The direction comes from the item's current flag: unfavorited games are posted,
                // favorited ones deleted.
                if (!item.isFavorited) {
                    gameLobbyUseCase.postFavouriteGame(
                        playerId,
                        token,
                        item.typeId,
                    ) { result ->
                        when (result) {
                            is ResultUseCase.Success -> {
                                // The flag flips only on success, and notifyChange refreshes the
                                // bound item; clearing the cache stops a stale retry.
                                item.isFavorited = true
                                item.notifyChange()
                                cachedFavoriteGame = null
                            }

                            is ResultUseCase.ErrorCode ->
                                handleSessionExpiredHttpError(result) {
                                    // Codes other than 403 land here and, like plain errors, cache
                                    // the game and offer a retry snackbar.
                                    cachedFavoriteGame = item
                                    publish(
                                        SnackbarEvent(
                                            result.errorEvent.message,
                                            stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                            ::retryFavouriteGame,
                                        ),
                                    )
                                }

                            is ResultUseCase.Error -> {
                                cachedFavoriteGame = item
                                publish(
                                    SnackbarEvent(
                                        result.errorEvent.message,
                                        stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                        ::retryFavouriteGame,
                                    ),
                                )
                            }
                        }
                    }
                } else {
                    gameLobbyUseCase.deleteFavouriteGame(
                        playerId,
                        token,
                        item.typeId,
                    ) { result ->
                        when (result) {
                            is ResultUseCase.Success -> {
                                // Same rule as the add path, with the flag cleared instead.
                                item.isFavorited = false
                                item.notifyChange()
                                cachedFavoriteGame = null
                            }

                            is ResultUseCase.ErrorCode ->
                                handleSessionExpiredHttpError(result) {
                                    cachedFavoriteGame = item
                                    publish(
                                        SnackbarEvent(
                                            result.errorEvent.message,
                                            stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                            ::retryFavouriteGame,
                                        ),
                                    )
                                }

                            is ResultUseCase.Error -> {
                                cachedFavoriteGame = item
                                publish(
                                    SnackbarEvent(
                                        result.errorEvent.message,
                                        stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                                        ::retryFavouriteGame,
                                    ),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Callers pass only ErrorCode results, which the unconditional cast requires. A 403
     * invalidates the session and publishes navigation to the welcome screen. Any other code goes
     * to the optional callback, and with none given nothing happens.
     */
    @VisibleForTesting
    internal fun <T> handleSessionExpiredHttpError(
        result: ResultUseCase<T>,
        alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null,
    ) {
        val status = (result as ResultUseCase.ErrorCode).code
        when (status) {
            HttpURLConnection.HTTP_FORBIDDEN -> {
                sessionManager.invalidateSession()
                publish(NavigationEvent(Navigation.WELCOME))
            }

            else -> alternativeCallback?.invoke(result)
        }
    }

    /**
     * The failed call left the game's flag unchanged, so a retry repeats the same add or delete;
     * with no cached game nothing happens.
     */
    fun retryFavouriteGame() {
        cachedFavoriteGame?.let { onFavoriteGameClicked(it) }
    }

    companion object {
        /**
         * Searches shorter than this take the too-short branch.
         */
        private const val MIN_SEARCH_CHARS = 3
        /**
         * Debounce delay in milliseconds.
         */
        private const val DEBOUNCE_INPUT_SEARCH = 300L
        private const val GRID_SPAN_COUNT = 3
    }
}
