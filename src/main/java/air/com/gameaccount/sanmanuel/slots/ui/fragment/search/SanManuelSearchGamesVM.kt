/*
 * Live game search for this screen: typed text from the inherited search flow is debounced,
 * deduplicated and lowercased, then matched against every game's name in `gamesService`. The
 * results go into the inherited `gamesFilteredList`. Visibility LiveData and the empty-state text
 * are updated to match one of three cases: empty input, input shorter than `MIN_SEARCH_CHARS`, or
 * a real search.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.SearchGamesVM
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.util.SimNetworkMonitor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Locale

class SanManuelSearchGamesVM(
    private val stringResources: StringResources,
    analytics: SimAnalytics,
    postFavoriteGameUseCase: PostFavoriteGameUseCase,
    deleteFavoriteGameUseCase: DeleteFavoriteGameUseCase,
    sessionManager: SessionManager,
    private val gamesService: GamesService,
    simNetworkMonitor: SimNetworkMonitor
) : SearchGamesVM(
    stringResources,
    analytics,
    postFavoriteGameUseCase,
    deleteFavoriteGameUseCase,
    sessionManager,
    gamesService,
    simNetworkMonitor
) {

    /**
     * Posted true only after a real search adds matches, and false in every branch that leaves the
     * list empty.
     */
    val searchResultsTitleVisible = MutableLiveData(false)

    override fun setupInputSearch(gamesList: List<GameModel>) {
        // The coroutine is tied to `viewModelScope`, and each call adds one more collector on
        // `_searchGame`.
        viewModelScope.launch {
            _searchGame
                .drop(0)
                .debounce(DEBOUNCE_INPUT_SEARCH)
                .distinctUntilChanged()
                .map { input ->
                    input.lowercase(Locale.getDefault())
                }
                .collectLatest { lowercaseInput ->
                    searchGame.value = lowercaseInput

                    // `collectLatest` cancels a running pass when newer input arrives, so only the
                    // latest query finishes.
                    if (lowercaseInput.isNotEmpty() && lowercaseInput.length >= MIN_SEARCH_CHARS) {
                        // Matching ignores case, so lowercasing the input affects only the stored
                        // `searchGame` value and the branch choice.
                        val indexList =
                            gamesService.gamesUnfiltered.filter {
                                it.name.contains(
                                    lowercaseInput,
                                    true
                                )
                            }.toMutableList()
                        // Drop games that no longer match, then append only the new matches
                        val indexFiltered = gamesFilteredList.toMutableList()
                        if (indexFiltered.retainAll(indexList)) {
                            gamesFilteredList.removeAll { !indexFiltered.contains(it) }
                        }
                        // Matches already shown are removed from `indexList` before appending, so
                        // no game appears twice.
                        if (indexList.isNotEmpty()) {
                            indexList.removeAll(gamesFilteredList)
                            gamesFilteredList.addAll(indexList)
                            isNoResultsFoundVisible.postValue(false)
                            searchResultsTitleVisible.postValue(true)
                        }

                        if (gamesFilteredList.isEmpty()) {
                            isNoResultsFoundVisible.postValue(true)
                            searchResultsTitleVisible.postValue(false)
                            emptySearchResultsText.value =
                                stringResources.get(R.string.search_games_no_result)
                        }
                    } else if (lowercaseInput.isEmpty()) {
                        // Empty input means the user cleared the field, so the list is emptied and
                        // the prompt text is shown.
                        gamesFilteredList.clear()
                        emptySearchResultsText.value =
                            stringResources.get(R.string.search_games_start_typing)
                        isNoResultsFoundVisible.postValue(false)
                        searchResultsTitleVisible.postValue(false)
                    } else {
                        // Input that is too short clears the results and blanks the message, so
                        // neither the prompt nor "no result" is shown.
                        gamesFilteredList.clear()
                        emptySearchResultsText.value = ""
                        isNoResultsFoundVisible.postValue(false)
                        searchResultsTitleVisible.postValue(false)
                    }
                }
        }
    }

}
