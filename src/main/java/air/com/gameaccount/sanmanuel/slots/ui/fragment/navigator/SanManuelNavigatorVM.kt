/*
 * A view model that decides where the app goes after startup, based on the session state. When the
 * player is logged in, it runs seven loaders in parallel and sends a login or registration
 * analytics event. It then ends the session, continues, or follows a stored deep link. A stored
 * deep link is deleted before the base class handles it. Before a game launch, it fetches the
 * lobby games and allows the launch only if the launch id is among them, tracking the launch when
 * found.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.game.PrismicGameResponse
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.event.ErrorGuestLoginEvent
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase

import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.data.model.LoginSource
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyGamesUseCase
import com.privalix.modules.sim.domain.usecase.LoyaltyUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult
import com.privalix.modules.sim.presentation.viewmodel.NavigatorVM
import com.privalix.modules.sim.service.SimConfig

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Some constructor dependencies are only passed on to NavigatorVM; the ones kept as private fields
 * are used directly here.
 */
class SanManuelNavigatorVM(
    private val sessionManager: SessionManager,
    private val sessionNavigator: SessionNavigator,
    private val simService: SimService,
    loyaltyUseCase: LoyaltyUseCase,
    avatarUseCase: AvatarUseCase,
    private val apiService: SanManuelApiService,
    private val getGames: GetLobbyGamesUseCase,
    private val getLoyaltyCardMoreInfo: GetLoyaltyCardMoreInfoUseCase,
    accountDetailsRepository: SanManuelAccountDetailsRepository,
    getBalanceUseCase: GetBalanceUseCase,
    fortuneWheelGetNextSpinTimeUseCase: FortuneWheelGetNextSpinTimeUseCase,
    private val analytics: SimAnalytics,
    private val buildConfigField: BuildConfigField,
    private val cooladataEventTracker: CooladataEventTracker,
    termsAndConditionsChallengeUseCase: TermsAndConditionsChallengeUseCase,
    clearCachedOutstandingChallengeDataUseCase: ClearCachedOutstandingChallengeDataUseCase,
    dailyLoginBonusUseCase: DailyLoginBonusUseCase
) : NavigatorVM(
    sessionManager,
    sessionNavigator,
    simService,
    loyaltyUseCase,
    avatarUseCase,
    apiService,
    accountDetailsRepository,
    getBalanceUseCase,
    fortuneWheelGetNextSpinTimeUseCase,
    buildConfigField,
    cooladataEventTracker,
    termsAndConditionsChallengeUseCase,
    clearCachedOutstandingChallengeDataUseCase,
    dailyLoginBonusUseCase
) {
    /**
     * Public and set from outside; it is read only when analytics are sent after loading, and a
     * null value sends nothing.
     */
    var loginSource: LoginSource? = null

    override fun initVm() {
        viewModelScope.launch {
            // Only a logged-in result loads data; the other branches only publish a navigation or
            // error event.
            when (sessionNavigator.checkLoginState()) {
                SessionNavigatorResult.LoggedIn -> loadData()
                is SessionNavigatorResult.OutstandingChallenge -> {
                    publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS_CHALLENGE))
                }
                else -> {
                    // A guest session that is not logged in publishes an error event carrying the
                    // data loaded for its key alias; any other login type goes to the welcome
                    // screen.
                    when (sessionManager.loginType) {
                        is LoginType.Guest -> publish(
                            ErrorGuestLoginEvent(
                                sessionManager.loadData(sessionManager.loginType.keyAlias)
                            )
                        )
                        else -> publish(NavigationEvent(Navigation.WELCOME))
                    }
                }
            }
        }
    }

    /**
     * Login success is tracked with a label matching the login type ("email", "facebook", "apple"
     * or "guest_login"), and only when loginSource is WELCOME or LOGIN.
     */
    private fun sendCooladataEvents() {
        when(loginSource){
            LoginSource.WELCOME,
            LoginSource.LOGIN -> {
                when (sessionManager.loginType) {
                    is LoginType.Standard -> cooladataEventTracker.trackLoginSuccess("email")
                    is LoginType.Facebook -> cooladataEventTracker.trackLoginSuccess("facebook")
                    is LoginType.Apple -> cooladataEventTracker.trackLoginSuccess("apple")
                    is LoginType.Guest -> cooladataEventTracker.trackLoginSuccess("guest_login")
                    else -> {}
                }
            }
            // Registration is tracked without a login-type label, whatever the login type.
            LoginSource.REGISTRATION -> cooladataEventTracker.trackRegistrationSuccess()
            else -> {}
        }
    }

    /**
     * Inside supervisorScope, one loader throwing does not cancel its siblings, but awaitAll still
     * rethrows that exception, which skips the navigation below.
     */
    override suspend fun loadData() {
        supervisorScope {
            val result = listOf(
                async { loadAvatar() },
                async { loadLoyaltyStatus() },
                async { loadPlayerDetails() },
                async { loadExperienceStatus() },
                async { loadPlayerBalance() },
                async { loadFortuneWheelNextSpinTime() },
                async { loadMoreInfo() }
            ).awaitAll()

            // This runs before the result check, so the success event is tracked even when the
            // session is invalidated just after.
            sendCooladataEvents()

            // Each loader returns a Boolean, and this check acts as any { it }. For example,
            // [false, false, true, false, false, false, false] invalidates the session and goes to
            // welcome.
            if (result.firstOrNull { it } == true) {
                sessionManager.invalidateSession()
                publish(NavigationEvent(Navigation.WELCOME))
                // Returning here skips the deep-link handling, so a stored destination stays
                // stored.
                return@supervisorScope
            }

            val deepLink = simService.getDeepLinkDestination()

            // With no stored destination, the CONTINUE navigation is published.
            if (deepLink == null) {
                publish(NavigationEvent(Navigation.CONTINUE))
            } else {
                handleDeepLink(deepLink)
            }
        }
    }

    override suspend fun handleDeepLink(destination: String) {
        // Deleting first consumes the stored destination, so a later loadData finds null and
        // publishes CONTINUE instead of repeating the link.
        simService.deleteDeepLinkDestination()
        super.handleDeepLink(destination)
    }

    private suspend fun loadMoreInfo(): Boolean {
        // The result callback is empty, and the method always returns false, so this loader can
        // never trigger a session invalidation.
        getLoyaltyCardMoreInfo { }
        return false
    }

    /**
     * Returns true only when the fetched games succeed and contain gameLaunchId; a failed fetch or
     * no match returns false.
     */
    override suspend fun canStartGame(gameLaunchId: String): Boolean {

        when (
            val result = getGames(
                baseUrl = buildConfigField.urlPrismic,
                getPrisimicRef = apiService::getPrismicRef,
                mapToRef = { response -> response.value.refs.first().ref },
                query = "%5B%5Bat(my._generic_game_page_template.uid%2C+%22" + SimConfig.gamesUid + "%22%29%5D%5D",
                fetch = "%7B%0A%20%20_generic_game_page_template%20%7B%0A%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%20%20group_filters%20%7B%0A%20%20%20%20%20%20filter_name%0A%20%20%20%20%20%20filter%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D",
                getPrismicGames = apiService::getPrismicGames,
                mapToGameEntities = { response: PrismicGameResponse ->
                    response.results.firstOrNull()?.dataGame?.group?.mapNotNull { group ->
                        group.field.data?.let { field ->
                            field.gameTypeId?.takeUnless { it.isBlank() }?.let {
                                // Only groups with non-null data and a non-blank gameTypeId become
                                // games. For example, gameTypeId "  " is dropped, so the ""
                                // fallback for typeId is never reached. A response with no results
                                // yields an empty list.
                                GameModel(
                                    id = field.launchId,
                                    typeId = field.gameTypeId ?: "",
                                    isNewLauncherEnabled = field.isNewLauncherEnabled == true,
                                    imgUrl = field.appThumb?.url,
                                    name = field.gameName,
                                    filters = field.gameFilters.map { it.filter },
                                    layoutId = R.layout.item_game
                                )
                            }
                        }
                    } ?: emptyList()
                },
                defaultLayoutRes = R.layout.item_game,
                false
            )
        ) {
            is GetLobbyGamesUseCase.Result.Success -> {
                // Only the first game whose id equals gameLaunchId is tracked, with source
                // "lobby", before the launch is allowed.
                result.games.find { it.id == gameLaunchId }?.let { game ->
                    analytics.trackLaunchGame(
                        gameName = game.name,
                        gameTypeId = game.typeId,
                        launchId = game.id,
                        source = "lobby"
                    )
                    return true
                }
                // The fetch succeeded but no game matched the launch id, so the launch is refused
                // without tracking.
                return false
            }
            else -> {
                // Any result other than Success refuses the launch.
                return false
            }
        }
    }
}
