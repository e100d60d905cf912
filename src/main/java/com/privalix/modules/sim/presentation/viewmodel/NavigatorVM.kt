/*
 * Runs the steps between a finished login and the lobby. A subclass implements initVm, loadData
 * and canStartGame, and builds them from the protected loaders here, each of which skips its work
 * when the session user has no player GUID or API token. handleDeepLink turns a stored destination
 * into one navigation event, or into a game launch, and falls back to CONTINUE whenever the
 * destination does not apply to this player. A terms challenge accepted in the dialog either
 * restarts the flow through initVm or sends the player back to the welcome screen.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.LoyaltyUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase as LegacyResultUseCase
import com.privalix.modules.sim.data.model.loyaltycard.LoyaltyCardModel
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import kotlinx.coroutines.launch

/**
 * The screen between signing in and the lobby: it checks the session, loads the player's data and
 * then goes on to the lobby or to the destination of a stored deep link. Each loader answers true
 * when the session turned out to be expired.
 */
abstract class NavigatorVM(
    private val sessionManager: SessionManager,
    private val sessionNavigator: SessionNavigator,
    private val simService: SimService,
    private val loyaltyUseCase: LoyaltyUseCase,
    private val avatarUseCase: AvatarUseCase,
    private val apiService: ApiService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val fortuneWheelGetNextSpinTimeUseCase: FortuneWheelGetNextSpinTimeUseCase,
    private val buildConfigField: BuildConfigField,
    private val cooladataEventTracker: CooladataEventTracker,
    private val termsAndConditionsChallengeUseCase: TermsAndConditionsChallengeUseCase,
    private val clearCachedOutstandingChallengeDataUseCase: ClearCachedOutstandingChallengeDataUseCase,
    private val dailyLoginBonusUseCase: DailyLoginBonusUseCase
) : BaseViewModel() {

    /**
     * initVm runs on each onCreate of the observed lifecycle, not in the constructor.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        initVm()
    }

    /** Checks the session and starts loading. */
    abstract fun initVm()

    /** Loads the player's data, then publishes where to go. */
    abstract suspend fun loadData()

    /** Whether the deep-linked game is in the lobby. */
    abstract suspend fun canStartGame(gameLaunchId: String): Boolean

    /** The terms were accepted in the dialog: the login goes on, and with it the loading. */
    fun acceptTermsAndConditionsChallenge() {
        // Without a cached challenge nothing happens.
        val challenge = simService.outstandingChallenge ?: return
        viewModelScope.launch {
            // The challenge is answered with the web key from the build config.
            val result = termsAndConditionsChallengeUseCase(challenge, buildConfigField.keyWeb)
            if (result is LoginAuthenticationResult.Success) {
                clearCachedOutstandingChallengeDataUseCase()
                // The daily-bonus data comes from the login answer the challenge returned.
                dailyLoginBonusUseCase.storeData(result.responseModel)
                // The session check logs in again, now past the terms, and loads on.
                initVm()
            } else {
                // Any result other than success leaves this screen for the welcome screen.
                publish(NavigationEvent(Navigation.WELCOME))
            }
        }
    }

    fun clearCachedOutstandingChallengeData() {
        clearCachedOutstandingChallengeDataUseCase()
    }

    /**
     * Destinations that do not match one of the constants lead to CONTINUE.
     */
    open suspend fun handleDeepLink(destination: String) {
        val navigation = when (destination) {
            // Only guests are sent to upgrade; everyone else goes on.
            DEEP_LINK_GUEST_UPGRADE ->
                if (sessionManager.loginType is LoginType.Guest) Navigation.GUEST_ACCOUNT_UPGRADE else Navigation.CONTINUE
            DEEP_LINK_LEADERBOARDS -> Navigation.LEADERBOARD
            DEEP_LINK_GAME -> {
                // The stored game id is deleted before the check, so a stored game link is used at
                // most once, whether or not the game can start.
                val gameLaunchId = simService.getDeepLinkGameLaunchId()
                simService.deleteDeepLinkGameLaunchId()
                if (gameLaunchId != null && canStartGame(gameLaunchId)) {
                    // A startable game is launched directly, and the return skips the navigation
                    // event below.
                    publish(GameLaunchEvent(gameLaunchId.toInt()))
                    return
                }
                Navigation.CONTINUE
            }
            DEEP_LINK_LOYALTY_LINK ->
                if (simService.isLoyaltyCardLinked.value == false && sessionManager.loginType !is LoginType.Guest) {
                    Navigation.ENABLE_REWARD_CARD
                } else {
                    Navigation.CONTINUE
                }
            DEEP_LINK_PERSONALISATION -> if (canPersonalizeAccount()) Navigation.EDIT_PROFILE else Navigation.CONTINUE
            DEEP_LINK_FORTUNE_WHEEL -> if (canSpinFortuneWheel()) Navigation.FORTUNE_WHEEL else Navigation.CONTINUE
            else -> Navigation.CONTINUE
        }
        publish(NavigationEvent(navigation))
    }

    /** Stores the active avatar's address; never ends the session. */
    protected suspend fun loadAvatar(): Boolean {
        // Without credentials the avatar is not loaded, and the session counts as still valid.
        val (playerGuid, apiToken) = credentials() ?: return false
        val avatars = avatarUseCase.getAvatars(apiToken, playerGuid)
        // A failed avatar request or an empty group list keeps the stored avatar as it is.
        if (avatars !is LegacyResultUseCase.Success) return false
        val avatarGroups = avatars.data ?: return false
        val avatarUrl = avatarUseCase.getActiveAvatar(apiToken, playerGuid, avatarGroups)
        // No active avatar removes the stored address, so no outdated avatar is shown.
        if (avatarUrl.isNullOrEmpty()) {
            simService.deleteCurrentUserAvatarUrl()
        } else {
            simService.storeCurrentUserAvatarUrl(avatarUrl)
        }
        return false
    }

    protected suspend fun loadLoyaltyStatus(): Boolean {
        // Guests have no reward card, so the request is skipped.
        if (sessionManager.loginType is LoginType.Guest) return false
        val (playerGuid, apiToken) = credentials() ?: return false
        return when (val result = loyaltyUseCase.getLoyaltyLink(apiToken, playerGuid)) {
            is LegacyResultUseCase.Success -> {
                // Both the card details and the link flag are written to the service, where the
                // lounge and the deep-link check read them.
                simService.loyaltyCardDetails.value = LoyaltyCardModel.mapLoyaltyResponseToModel(result.data)
                simService.isLoyaltyCardLinked.value = result.data.linked
                false
            }
            is LegacyResultUseCase.ErrorCode -> result.code == HTTP_ERROR_CODE_SESSION_EXPIRED
            is LegacyResultUseCase.Error -> false
        }
    }

    protected suspend fun loadPlayerDetails(): Boolean {
        val (playerGuid, apiToken) = credentials() ?: return false
        val result = accountDetailsRepository.getApiPlayerDetails(playerGuid, apiToken)
        // This load only detects an expired session; only a GenericError with 403 returns true.
        return result is ResultWrapper.GenericError && result.code == HTTP_ERROR_CODE_SESSION_EXPIRED
    }

    /** Asks for the XP status only when no level is stored yet for the player. */
    protected suspend fun loadExperienceStatus(): Boolean {
        val (playerGuid, apiToken) = credentials() ?: return false
        // The request is skipped only when all three stored values are above INT_NOT_SET; any one
        // missing reloads all of them.
        if (simService.getPlayerLevel(playerGuid) > SimService.INT_NOT_SET &&
            simService.getPlayerXpToNextLevel(playerGuid) > SimService.INT_NOT_SET &&
            simService.getPlayerBonus(playerGuid) > SimService.INT_NOT_SET
        ) {
            return false
        }
        val result = apiService.getPlayerExperience(apiToken, playerGuid, buildConfigField.keyWeb)
        if (result is ResultWrapper.Success) {
            val level = result.value.level
            // The range is at least 1, so a level whose minimum equals its maximum does not divide
            // by zero.
            val range = (level.maxPoints - level.minPoints).coerceAtLeast(1)
            // For example, minPoints 1000, maxPoints 2000 and points 1250 store 750 points to the
            // next level and a progress of 250 * 100 / 1000 = 25 percent.
            simService.storeXpStatus(
                playerGuid,
                level.level,
                level.maxPoints - result.value.points,
                level.bonusAward,
                (result.value.points - level.minPoints) * 100 / range,
                result.value.points
            )
        }
        return false
    }

    protected suspend fun loadPlayerBalance(): Boolean {
        val (playerGuid, apiToken) = credentials() ?: return false
        // Only the call is made here; its result is not read.
        getBalanceUseCase(playerGuid, apiToken)
        return false
    }

    protected suspend fun loadFortuneWheelNextSpinTime(): Boolean {
        // Requested for its effect only; the time itself is not used here.
        nextSpinTime()
        return false
    }

    /**
     * An unknown next spin time counts as 0, so the wheel is then treated as ready to spin.
     */
    private suspend fun canSpinFortuneWheel(): Boolean = System.currentTimeMillis() >= (nextSpinTime() ?: 0L)

    private suspend fun nextSpinTime(): Long? {
        val user = sessionManager.user
        val result = fortuneWheelGetNextSpinTimeUseCase(sessionManager.getJSessionId(), user?.playerGuid, user?.apiToken, false)
        // Any result other than success gives null.
        return (result as? ResultUseCase.Success)?.data
    }

    /** Only a registered player with gaps in the profile is sent to personalise it. */
    private fun canPersonalizeAccount(): Boolean {
        if (sessionManager.loginType is LoginType.Guest) return false
        val details = accountDetailsRepository.getCachedPlayerDetails() ?: return false
        // One empty forename, surname or date of birth is enough; without cached details there is
        // no prompt.
        return details.forename.isNullOrEmpty() || details.surname.isNullOrEmpty() || details.dob.isNullOrEmpty()
    }

    private fun credentials(): Pair<String, String>? {
        val playerGuid = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken
        // Both values must be non-empty, and the pair is (player GUID, API token) in that order,
        // as the loaders destructure it.
        return if (playerGuid.isNullOrEmpty() || apiToken.isNullOrEmpty()) null else playerGuid to apiToken
    }

    private companion object {
        /**
         * The HTTP status the loyalty and player-details loaders treat as an expired session.
         */
        const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
        /**
         * Destination strings matched by handleDeepLink.
         */
        const val DEEP_LINK_GUEST_UPGRADE = "guest_upgrade"
        const val DEEP_LINK_LEADERBOARDS = "leaderboards"
        const val DEEP_LINK_GAME = "game"
        const val DEEP_LINK_LOYALTY_LINK = "loyalty_link"
        const val DEEP_LINK_PERSONALISATION = "personalisation"
        const val DEEP_LINK_FORTUNE_WHEEL = "fortune_wheel"
    }
}
