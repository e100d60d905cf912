/*
 * Loads the lobby's game catalogue and promotional carousel through use cases and feeds the
 * results into state inherited from GamesVM. loadData emits on onRedeemPurchaseEvent, asks
 * getGames for a content ref and the games query, and maps the first result's group into GameModel
 * items. On success it refills three game lists, builds the filter categories, selects the first
 * one and then loads favourites. getPrismicRefAndRefreshThumbnails maps the carousel into recycler
 * items, and onThumbnailsLoaded then filters them by registration status and expiry, attaches
 * timer data, replaces thumbnailList and starts the timers. The remaining overrides send clicks to
 * analytics or publish social-link events.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.games

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.mapper.PromoOfferMapper
import air.com.gameaccount.sanmanuel.slots.utils.PromoUtils
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.ErrorEvent
import com.privalix.core.koin.resources.BooleanResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.utils.BuildTypeProvider
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.data.model.GameCategory
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.GetFavoriteGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyPromotionsUseCase
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.event.RemoteConfigSocialMediaLinkEvent
import com.privalix.modules.sim.presentation.analytics.FortuneWheelType
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.GamesVM
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import com.privalix.modules.sim.util.SimNetworkMonitor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Parameters without val are not stored by this class; they are handed to GamesVM or, as with
 * booleanResources, read once while gridSpanCount is initialised.
 */
class SanManuelGamesVM(
    private val getGames: GetLobbyGamesUseCase,
    private val getPromotions: GetLobbyPromotionsUseCase,
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    private val buildTypeProvider: BuildTypeProvider,
    getFavoriteGamesUseCase: GetFavoriteGamesUseCase,
    deleteFavoriteGameUseCase: DeleteFavoriteGameUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val accountDetailsRepository: SanManuelAccountDetailsRepository,
    fortuneWheelGetNextSpinTimeUseCase: FortuneWheelGetNextSpinTimeUseCase,
    private val promoTimerUseCase: PromoTimerUseCase,
    private val analytics: SimAnalytics,
    postFavoriteGameUseCase: PostFavoriteGameUseCase,
    stringResources: StringResources,
    private val cooladataEventTracker: CooladataEventTracker,
    booleanResources: BooleanResources,
    private val gamesService: GamesService,
    simNetworkMonitor: SimNetworkMonitor,
) : GamesVM(
    stringResources,
    simService,
    sessionManager,
    postFavoriteGameUseCase,
    deleteFavoriteGameUseCase,
    fortuneWheelGetNextSpinTimeUseCase,
    promoTimerUseCase,
    simNetworkMonitor,
    getFavoriteGamesUseCase
) {
    /**
     * Replays the last emission: loadData runs as the lobby is created, before its view collects.
     */
    val onRedeemPurchaseEvent = MutableSharedFlow<Unit>(replay = 1)

    /**
     * Evaluated once at construction: tablets get 5 columns, other devices 3.
     */
    override val gridSpanCount: Int =
        if (booleanResources.get(com.privalix.core.R.bool.isTablet)) {
            GRID_SPAN_COUNT_TABLET
        } else {
            GRID_SPAN_COUNT_NON_TABLET
        }

    /**
     * Each access returns the same FooterItem object, and noFavouritesSetItem likewise returns
     * NoFavoritesSetItem.
     */
    override val footerItem: RecyclerItem
        get() = FooterItem
    override val noFavouritesSetItem: RecyclerItem
        get() = NoFavoritesSetItem

    /**
     * Returning null means this lobby supplies no header row.
     */
    override val headerItem: RecyclerItem?
        get() = null

    /**
     * The event is emitted before the network work so the view receives it even if it starts
     * collecting later; isLoadingGames is cleared after whichever result branch runs.
     */
    override suspend fun loadData() {
        // Kept for the lobby's view, which collects it once created; loading goes on.
        onRedeemPurchaseEvent.emit(Unit)

        // Arguments in order: base URL, ref fetcher, selector taking the first ref, query chosen
        // by build state, field query, games fetcher, response mapper, item layout and debug flag.
        // The test games uid is used only when the build is debug and the test page is checked;
        // otherwise SimConfig.gamesUid. If the response has no first result or no group, the
        // mapper yields an empty list.
        getGames(
            buildConfigField.urlPrismic,
            { apiService.getPrismicRef(it) },
            { it.value.refs.first().ref },
            if (buildTypeProvider.isDebug && gamesService.isGamesTestPageChecked) {
                "%5B%5Bat(my._generic_game_page_template.uid%2C+%22" + SimConfig.testGamesUid + "%22%29%5D%5D"
            } else {
                "%5B%5Bat(my._generic_game_page_template.uid%2C+%22" + SimConfig.gamesUid + "%22%29%5D%5D"
            },
            "%7B%0A%20%20_generic_game_page_template%20%7B%0A%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%20%20group_filters%20%7B%0A%20%20%20%20%20%20filter_name%0A%20%20%20%20%20%20filter%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D",
            { ref, repo, query -> apiService.getPrismicGames(ref, repo, query) },
            { response ->
                response.results.firstOrNull()
                    ?.dataGame?.group?.mapNotNull { it.field.data }
                    ?.filter { !it.gameTypeId.isNullOrBlank() }
                    ?.map {
                        // Entries with a null or blank gameTypeId were dropped just above, so
                        // typeId always receives a non-blank value. isNewLauncherEnabled is true
                        // only for an explicit true; null becomes false.
                        GameModel(
                            id = it.launchId,
                            typeId = it.gameTypeId ?: "",
                            isNewLauncherEnabled = it.isNewLauncherEnabled == true,
                            imgUrl = it.appThumb?.url,
                            name = it.gameName,
                            filters = it.gameFilters.map { filter -> filter.filter },
                            layoutId = R.layout.item_game,
                        )
                    }?: emptyList()
            },
            R.layout.item_game,
            buildTypeProvider.isDebug
        ).let { result ->
            when (result) {
                // An empty catalogue and a failed load are handled the same way.
                GetLobbyGamesUseCase.Result.EmptyGames -> onGamesLoadFailed()
                is GetLobbyGamesUseCase.Result.Error -> onGamesLoadFailed()
                // A failure to obtain the ref does not reach onGamesLoadFailed; it publishes an
                // error event with the lobby load message instead.
                GetLobbyGamesUseCase.Result.ErrorPrismicRef -> {
                    publish(
                        ErrorEvent(
                            message = stringResources.get(R.string.game_lobby_screen_error_load_lobby)
                        )
                    )
                }

                is GetLobbyGamesUseCase.Result.Success -> {
                    // Favourites are requested only after a successful load, once the game lists
                    // have been refilled.
                    onGamesLoaded(result.games)
                    loadFavoriteGames()
                }
            }
        }

        isLoadingGames.value = false
    }

    /**
     * Replaces the contents of gamesList, _gamesListUnfiltered and gamesService.gamesUnfiltered
     * with the same games, so all three start out identical after each load.
     */
    private fun onGamesLoaded(games: List<GameModel>) {
        if (gamesList.isNotEmpty()) {
            gamesList.clear()
        }
        gamesList.addAll(games)
        // postValue is used, so observers see the change on a later main-thread pass rather than
        // at once.
        isSearchEnabled.postValue(true)

        _gamesListUnfiltered.clear()
        _gamesListUnfiltered.addAll(games)

        gamesService.gamesUnfiltered.clear()
        gamesService.gamesUnfiltered.addAll(games)

        // Filters from every game are flattened together. For example, games tagged [Slots, New]
        // and [Slots] give Slots, New, Slots, which prepareFilterList then reduces to distinct
        // entries.
        prepareFilterList(games.flatMap { it.filters })

        // Selects the first category, which is the first distinct filter name or, when no game
        // carries filters, the favourites category.
        if (gamesFilterList.isNotEmpty()) {
            onFilterClicked(gamesFilterList.first())
        }
    }

    /**
     * Builds the list in a fixed order: distinct non-null names in first-seen order (toSet keeps
     * insertion order), then the favourites category if not already present, then a category with
     * empty fields. For example, [Slots, null, New, Slots] becomes Slots, New, favourites and the
     * empty category.
     */
    private fun prepareFilterList(gameFilters: List<String?>) {
        if (gamesFilterList.isNotEmpty()) gamesFilterList.clear()

        val distinctCategories =
            gameFilters.filterNotNull().toSet().map { GameCategory(it, it) }
        if (distinctCategories.isNotEmpty()) gamesFilterList.addAll(
            distinctCategories
        )


        GameCategory(favoritesFilterName, favoritesFilterName).run {
            if (!gamesFilterList.contains(this)) {
                gamesFilterList.add(this)
            }
        }

        // This entry is appended on every call, after the favourites check.
        gamesFilterList.add(GameCategory("", ""))
    }

    /**
     * The work runs in viewModelScope, so it is cancelled with the view model. The query uses
     * SimConfig.lobbyCarouselUid, fields marked isBroken are skipped, and any entry that
     * mapToRecyclerItem returns null for is dropped.
     */
    override fun getPrismicRefAndRefreshThumbnails() {
        viewModelScope.launch {
            getPromotions(
                buildConfigField.urlPrismic,
                { apiService.getPrismicRef(it) },
                { it.value.refs.first().ref },
                "%5B%5Bat(my._generic_carousel_template.uid%2C%20%22" +
                    SimConfig.lobbyCarouselUid + "%22%29%5D%5D",
                "%7B%0A%20%20_generic_carousel_template%20%7B%0A%20%20%20%20group%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20...%20on%20_generic_promo_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_promo_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D",
                { ref, repo, query -> apiService.getPrismicOffers(ref, repo, query) },
                { response ->
                    PromoOfferMapper().let { mapper ->
                        response.results.firstOrNull()?.data?.group
                            ?.filterNot { it.field.isBroken }
                            ?.mapNotNull {
                                PromoUtils.mapToRecyclerItem(
                                    it,
                                    mapper,
                                    true
                                )
                            } ?: emptyList()
                    }
                }
            ).let {
                // Any result other than Success publishes the promo-list error message.
                when (it) {
                    is GetLobbyPromotionsUseCase.Result.Success -> onThumbnailsLoaded(it.promos.toMutableList())
                    else -> publish(
                        ErrorEvent(
                            message = stringResources.get(R.string.error_loading_promo_list)
                        )
                    )
                }
            }
        }
    }

    /**
     * An empty list returns at once, leaving the current thumbnailList untouched. Otherwise the
     * steps run in order: status filter, expiry filter, timer data, list replacement, timer start.
     */
    private fun onThumbnailsLoaded(thumbnails: MutableList<RecyclerItem>) {
        if (thumbnails.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // If there is no user, or no details are returned, a null status is passed to
            // filterPromotionsByStatus.
            accountDetailsRepository.getPlayerDetails(
                sessionManager.user?.playerGuid,
                sessionManager.user?.apiToken
            )?.registrationStatus.let { status ->
                PromoUtils.filterPromotionsByStatus(thumbnails, status)
            }
            promoTimerUseCase.filterExpiredPromotions(thumbnails)
            // Timer data is attached only after expired promotions have been filtered, and it uses
            // fortuneWheelNextSpinTimeStamp.
            promoTimerUseCase.setPromotionsTimerData(thumbnails, fortuneWheelNextSpinTimeStamp)
            if (thumbnailList.isNotEmpty()) {
                thumbnailList.clear()
            }
            thumbnailList.addAll(thumbnails)
            startTimerJobs()
        }
    }

    /**
     * Every launch from this screen is tagged with the source "lobby".
     */
    override fun onTrackGameSelected(gameModel: GameModel) {
        analytics.trackLaunchGame(
            gameName = gameModel.name,
            gameTypeId = gameModel.typeId,
            launchId = gameModel.id,
            source = "lobby"
        )
    }

    /**
     * Default tracking parameters are refreshed only when a player guid is present; both launch
     * events below are sent in every case.
     */
    override fun onTrackFortuneWheelClicked() {
        sessionManager.user?.playerGuid?.let { playerId ->
            simService.getPlayerXpToNextLevel(playerId).let { xpToNextLevel ->
                simService.getPlayerLevel(playerId).let { level ->
                    simService.getPlayerXpPoints(playerId).let { xpPoints ->
                        cooladataEventTracker.updateDefaultParameters(
                            currentLevel = level,
                            xpPoints = xpPoints,
                            xpToNextLevel = xpToNextLevel,
                        )


                    }

                }
            }
        }
        analytics.trackFortuneWheelLaunched(FortuneWheelType.LOBBY)
        cooladataEventTracker.trackWheelOfFortune(
            page = "lobby"
        )
    }

    /**
     * Each social button publishes an event carrying its matching RemoteConfigSocialMediaLink
     * value, leaving the link itself to whatever handles the event.
     */
    override fun onInstagramClicked() {
        publish(RemoteConfigSocialMediaLinkEvent(RemoteConfigSocialMediaLink.INSTAGRAM))
    }

    override fun onFacebookClicked() {
        publish(RemoteConfigSocialMediaLinkEvent(RemoteConfigSocialMediaLink.FACEBOOK))
    }

    override fun onTwitterClicked() {
        publish(RemoteConfigSocialMediaLinkEvent(RemoteConfigSocialMediaLink.TWITTER))
    }

    /**
     * Column counts read by gridSpanCount.
     */
    companion object {
        private const val GRID_SPAN_COUNT_TABLET = 5
        private const val GRID_SPAN_COUNT_NON_TABLET = 3
    }
}
