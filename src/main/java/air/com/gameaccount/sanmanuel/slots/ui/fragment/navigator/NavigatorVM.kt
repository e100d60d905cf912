/*
 * Decides where the app goes at startup and preloads account data for a logged-in player. onCreate
 * asks the session navigator for the login state. A logged-in session runs seven loaders in
 * parallel, each returning true only for an expired session; otherwise a stored deep link is
 * mapped to a screen or game launch. Guests who are not logged in get an error event, and everyone
 * else is sent to WELCOME. Every outcome leaves through publish as an event, and the deep link
 * values are removed from SimService once read.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator

import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import air.com.gameaccount.sanmanuel.slots.event.ErrorGuestLoginEvent
import com.privalix.modules.sim.event.GameLaunchEvent
import air.com.gameaccount.sanmanuel.slots.usecases.AvatarUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.LobbyUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.LoyaltyUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import air.com.gameaccount.sanmanuel.slots.utils.GanUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigatorResult
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.modules.network.helper.ResultWrapper

import java.util.Date

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Every collaborator comes in through the constructor; analytics is public, while the rest are
 * used only inside this view model.
 */
class NavigatorVM(
    private val sessionManager: SessionManager,
    private val sessionNavigator: SessionNavigator,
    private val simService: SimService,
    private val loyaltyUseCase: LoyaltyUseCase,
    private val avatarUseCase: AvatarUseCase,
    private val apiService: SimApiService,
    private val prismicUseCase: PrismicReferenceUseCase,
    private val gameLobbyUseCase: LobbyUseCase,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val promoDetailsRepository: PromoDetailsRepository,
    val analytics: SimAnalytics
) : BaseViewModel() {

    /**
     * Lifecycle hook. The work runs in viewModelScope, so it is cancelled with the view model, and
     * exactly one event is published per path below.
     */
    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch {
            sessionNavigator.checkLoginState().let { sessionState ->
                if (sessionState == SessionNavigatorResult.LoggedIn) {
                    loadData()
                } else {
                    // A guest whose session is not logged in gets an error event whose payload is
                    // loaded by the session manager for that guest's key alias, rather than being
                    // sent to WELCOME.
                    if (sessionManager.loginType is LoginType.Guest) {
                        publish(
                            ErrorGuestLoginEvent(
                                sessionManager.loadData(
                                    sessionManager.loginType.keyAlias
                                )
                            )
                        )
                    } else {
                        publish(NavigationEvent(Navigation.WELCOME))
                    }
                }
            }
        }
    }

    /**
     * supervisorScope keeps one failing loader from cancelling its siblings. awaitAll still
     * rethrows the first exception, though, and that exception then leaves loadData.
     */
    private suspend fun loadData() {
        supervisorScope {
            // Results come back in list order, but only any() is applied. For example, [false,
            // true, false, false, false, false, false] invalidates the session because the second
            // loader reported an expired session.
            listOf(
                async { loadAvatar() },
                async { loadLoyaltyStatus() },
                async { loadPlayerDetails() },
                async { loadExperienceStatus() },
                async { loadPlayerBalance() },
                async { loadFortuneWheelNextSpinTime() },
                async { loadMoreInfo() }
            ).awaitAll().let { errors ->
                // Any loader returning true signals an expired session
                if (errors.any { it }) {
                    sessionManager.invalidateSession()
                    publish(NavigationEvent(Navigation.WELCOME))
                } else {
                    // With no pending deep link, the user simply continues; return@supervisorScope
                    // skips handleDeepLink.
                    val deepLinkDestination = simService.getDeepLinkDestination()
                    if (deepLinkDestination == null) {
                        publish(NavigationEvent(Navigation.CONTINUE))
                        return@supervisorScope
                    }
                    handleDeepLink(deepLinkDestination)
                }
            }
        }
    }

    private suspend fun handleDeepLink(deepLinkDestination: String) {
        // The link is deleted before branching, so it is acted on once even when the branch ends
        // in CONTINUE, and a later startup will not replay it.
        simService.deleteDeepLinkDestination()

        // Each branch publishes one event, and unknown destinations fall through to CONTINUE.
        when (deepLinkDestination) {
            "guest_upgrade" -> {
                if (sessionManager.loginType is LoginType.Guest) {
                    publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))
                } else {
                    publish(NavigationEvent(Navigation.CONTINUE))
                }
            }

            "leaderboards" -> {
                publish(NavigationEvent(Navigation.LEADERBOARD))
            }

            "game" -> {
                // The game id is stored apart from the destination. If none is stored, the "game"
                // link degrades to CONTINUE.
                val deepLinkGameId = simService.getDeepLinkGameLaunchId()
                if (deepLinkGameId == null) {
                    publish(NavigationEvent(Navigation.CONTINUE))
                } else {
                    // The id is deleted before validation, so an id that is not found in the lobby
                    // is dropped as well.
                    simService.deleteDeepLinkGameLaunchId()
                    if (canStartGame(deepLinkGameId)) {
                        // The id is stored as a String and converted with toInt, so it has to hold
                        // a decimal integer.
                        publish(GameLaunchEvent(deepLinkGameId.toInt()))
                    } else {
                        publish(NavigationEvent(Navigation.CONTINUE))
                    }
                }
            }

            "loyalty_link" -> {
                // The comparison is with false rather than with not-true: a null (unknown) link
                // state does not open the reward card screen, and guests never get it.
                if (simService.isLoyaltyCardLinked().value == false && sessionManager.loginType !is LoginType.Guest) {
                    publish(NavigationEvent(Navigation.ENABLE_REWARD_CARD))
                } else {
                    publish(NavigationEvent(Navigation.CONTINUE))
                }
            }

            "personalisation" -> {
                if (canPersonalizeAccount()) {
                    publish(NavigationEvent(Navigation.EDIT_PROFILE))
                } else {
                    publish(NavigationEvent(Navigation.CONTINUE))
                }
            }

            "fortune_wheel" -> {
               // Permission depends on the next spin time fetched in canSpinFortuneWheel; the
               // second argument is the page the navigation event carries.
               if(canSpinFortuneWheel()){
                   publish(NavigationEvent(Navigation.FORTUNE_WHEEL, "fortune-wheel.shtml"))
               }else{
                   publish(NavigationEvent(Navigation.CONTINUE))
               }
            }
            else -> {
                publish(NavigationEvent(Navigation.CONTINUE))
            }
        }

    }

    /**
     * Always returns false, because avatar errors never count as an expired session. Missing
     * credentials or null avatar data skip the update. An empty active avatar clears the stored
     * URL, and a failed request leaves it unchanged.
     */
    suspend fun loadAvatar(): Boolean {
        val playerId = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken

        if (playerId.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            return false
        }

        val result = avatarUseCase.getAvatars(apiToken, playerId)
        if (result is ResultUseCase.Success) {
            val avatarGroups = result.data ?: return false
            val avatarUrl = avatarUseCase.getActiveAvatar(apiToken, playerId, avatarGroups)
            if (avatarUrl.isNullOrEmpty()) {
                simService.deleteCurrentUserAvatarUrl()
            } else
                simService.storeCurrentUserAvatarUrl(avatarUrl)
        }

        return false
    }

    /**
     * Guests have no loyalty link and are skipped. A success stores the card model and the linked
     * flag, an ErrorCode of 403 returns true, and every other outcome returns false.
     */
    suspend fun loadLoyaltyStatus(): Boolean {
        if (sessionManager.loginType is LoginType.Guest) return false

        val playerId = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken

        if (playerId.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            return false
        }

        when (val result = loyaltyUseCase.getLoyaltyLink(apiToken, playerId)) {
            is ResultUseCase.Success -> {
                // Both values go into holders returned by SimService; handleDeepLink later reads
                // the linked flag for "loyalty_link".
                simService.getLoyaltyCardDetails().value =
                    LoyaltyCardModel.mapLoyaltyResponseToModel(
                        result.data
                    )
                simService.isLoyaltyCardLinked().value = result.data.linked
            }
            is ResultUseCase.ErrorCode -> {
                if (result.code == HTTP_ERROR_CODE_SESSION_EXPIRED) {
                    return true
                }
            }
            is ResultUseCase.Error -> Unit
        }

        return false
    }

    suspend fun loadPlayerDetails(): Boolean {
        val playerId = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken

        if (playerId.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            return false
        }

        val result =
            accountDetailsRepository.getApiPlayerDetails(playerId, apiToken)

        // True only for a GenericError carrying 403. Any other result, success included, is not
        // inspected here.
        return result is ResultWrapper.GenericError && result.code == HTTP_ERROR_CODE_SESSION_EXPIRED
    }

    /**
     * The more-info request is fired for its side effect; its result is ignored and it never
     * reports an expired session.
     */
    suspend fun loadMoreInfo(): Boolean {
        accountDetailsRepository.getApiMoreInfo()

        return false
    }

    suspend fun loadExperienceStatus(): Boolean {
        val playerId = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken

        if (playerId.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            return false
        }

        // The network is used only when one of the three stored values is below zero; if all three
        // are present, nothing is fetched.
        if (simService.getPlayerLevel(playerId) > -1 &&
            simService.getPlayerXpToNextLevel(playerId) > -1 &&
            simService.getPlayerBonus(playerId) > -1) {
            return false
        }

        val result = apiService.getPlayerExperience(apiToken, playerId)

        if (result is ResultWrapper.Success) {
            val data = result.value
            val progress = GanUtils.calculateXpLevelProgress(
                data.points,
                data.level.minPoints,
                data.level.maxPoints
            )
            // For example, with maxPoints 1000 and points 750, xpNeeded is 250. Progress is
            // computed by GanUtils from points within the level's min and max.
            val xpNeeded = data.level.maxPoints - data.points

            // A failed experience request stores nothing and still returns false.
            simService.storeXpStatus(
                playerId,
                data.level.level,
                xpNeeded,
                data.level.bonusAward,
                progress
            )
        }

        return false
    }

    suspend fun loadPlayerBalance(): Boolean{
        // The session id is passed as it is, even when null, and the result is ignored.
        accountDetailsRepository.getAccountBalance(sessionManager.jSessionId)
        return false
    }

    suspend fun loadFortuneWheelNextSpinTime(): Boolean{
        // Skipped entirely when there is no session id.
        sessionManager.jSessionId?.let { jSessionId ->
            promoDetailsRepository.getFortuneWheelNextSpinTime(jSessionId)
        }
        return false
    }
    private suspend fun canSpinFortuneWheel(): Boolean {
        // A missing session id or a null result falls back to 0L, which always allows a spin.
        val nextApiTime = sessionManager.jSessionId?.let { jSessionId ->
            promoDetailsRepository.getFortuneWheelNextSpinTime(jSessionId)
        } ?: 0L

        // Compared with Date().time in epoch milliseconds. For example, a next spin time of 1000
        // with a current time of 2000 gives true.
        return Date().time >= nextApiTime
    }
    private fun canPersonalizeAccount(): Boolean {
        if (sessionManager.loginType is LoginType.Guest)
            return false

        // The return inside apply leaves the function, so a cached record decides the result.
        // Editing is offered for LITE_SIM registrations or when forename, surname or date of birth
        // is missing. With no cached record, the answer is false.
        accountDetailsRepository.getCachedPlayerDetails()?.apply {
            return registrationStatus == RegistrationStatus.LITE_SIM
                    || forename.isNullOrEmpty()
                    || surname.isNullOrEmpty()
                    || dob.isNullOrEmpty()
        }

        return false
    }

    /**
     * Without a Prismic reference, the game cannot be confirmed and false is returned.
     */
    private suspend fun canStartGame(gameLaunchId : String): Boolean {
        prismicUseCase.loadPrismicReference()?.let { ref ->
            var containsGameId = false
            val queryLobby = "%5B%5Bat(my._generic_game_page_template.uid%2C+%22android-app-games%22)%5D%5D"
            val queryFetch = "%7B%0A%20%20_generic_game_page_template%20%7B%0A%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%20%20group_filters%20%7B%0A%20%20%20%20%20%20filter_name%0A%20%20%20%20%20%20filter%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D"

            // The callback sets containsGameId, and the value returned is whatever the callback
            // has set by the time getGames returns. Anything other than Success counts as not
            // found.
            gameLobbyUseCase.getGames(ref, queryLobby, queryFetch) { result ->
                if (result is ResultUseCase.Success) {
                    containsGameId = result.data?.group
                        ?.any { it.field.data?.launchId == gameLaunchId }
                        ?: false

                    // A match is reported to analytics with its name, type id and launch id, using
                    // "lobby" as the source.
                    if(containsGameId){
                        val game = result.data?.group?.firstOrNull { it.field.data?.launchId == gameLaunchId }
                        analytics.trackLaunchGame(game?.field?.data?.gameName, game?.field?.data?.gameTypeId, game?.field?.data?.launchId, "lobby")
                    }
                } else {
                    containsGameId = false
                }
            }
            return containsGameId
        }
        return false
    }

    companion object {
        /**
         * 403 is the response code that the loyalty and player details loaders treat as an expired
         * session.
         */
        @Deprecated("Move error model into the newer EitherType object")
        private const val HTTP_ERROR_CODE_SESSION_EXPIRED: Int = 403 // Session expired response
    }
}
