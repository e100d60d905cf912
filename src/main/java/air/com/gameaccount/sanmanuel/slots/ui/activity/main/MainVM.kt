/*
 * Backs the main screen: it holds the toolbar's balance, avatar, experience level and
 * fortune-wheel countdown text, plus the bottom menu and lobby flags, as LiveData, shared flows
 * and Compose state, and it publishes navigation, error and animation events. Calls to use cases
 * run in viewModelScope coroutines and write their results back into those holders. The countdown
 * is a single coroutine kept in timerJob, started by updateFortuneWheelNextSpinText and cleared by
 * stopTimerJob, and the timestamp it loads also decides what onFortuneWheelClicked does.
 * App-update state is observed from init until onCleared removes the observer, and
 * hasRecentlyQuitAGame is a one-shot flag that the next balance change consumes.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import air.com.gameaccount.sanmanuel.slots.event.fortunewheel.FortuneWheelAnimateTextEvent
import air.com.gameaccount.sanmanuel.slots.event.fortunewheel.FortuneWheelNotAvailableEvent
import air.com.gameaccount.sanmanuel.slots.event.fortunewheel.FortuneWheelTimerNotRetrievedEvent

import android.content.SharedPreferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.R
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.event.RequestAppReviewEvent
import com.privalix.core.koin.resources.IntegerResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.response.playerexperience.PlayerExperienceModel
import com.privalix.modules.appupdate.domain.model.FlexibleUpdateState
import com.privalix.modules.appupdate.domain.services.AppUpdateStateService
import com.privalix.modules.appupdate.domain.state.AppUpdateState
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloaded
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateFailed
import com.privalix.modules.billing.domain.usecases.CancelPurchaseUseCase
import com.privalix.modules.billing.domain.usecases.RedeemPurchasesUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.data.mapper.PlayerExperienceModelMapper
import com.privalix.modules.sim.data.model.FortuneWheelToolbarModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.FortuneWheelToolbarUseCase
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.StoreRemoteConfigUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.domain.usecase.sounds.SoundSettingsUseCase
import com.privalix.modules.sim.event.AnimateExperienceProgressEvent
import com.privalix.modules.sim.event.AnimateLevelUpPopupEvent
import com.privalix.modules.sim.event.InProgressStateEvent
import com.privalix.modules.sim.event.InProgressSurfaceState
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.presentation.analytics.FortuneWheelType
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

/**
 * Every dependency comes through the constructor; stringResources and cooladataEventTracker are
 * internal rather than private, so other code in the module can reach them.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class MainVM(
    private val sessionManager: SessionManager,
    private val urlDataService: UrlDataService,
    private val simService: SimService,
    private val redeemPurchasesUseCase: RedeemPurchasesUseCase,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val fortuneWheelGetNextSpinTimeUseCase: FortuneWheelGetNextSpinTimeUseCase,
    private val fortuneWheelToolbarUseCase: FortuneWheelToolbarUseCase,
    internal val stringResources: StringResources,
    private val integerResources: IntegerResources,
    private val analytics: SimAnalytics,
    private val playerExperienceUseCase: PlayerExperienceUseCase,
    private val cancelPurchaseUseCase: CancelPurchaseUseCase,
    internal val cooladataEventTracker: CooladataEventTracker,
    private val appUpdateStateService: AppUpdateStateService,
    private val buildConfigField: BuildConfigField,
    private val storeRemoteConfig: StoreRemoteConfigUseCase,
    private val soundSettingsUseCase: SoundSettingsUseCase,
) : BaseViewModel() {

    /**
     * Compared against System.currentTimeMillis(), so it holds epoch milliseconds; 0 means no spin
     * time was loaded, and onFortuneWheelClicked treats that as a separate case.
     */
    private var fortuneWheelNextSpinTimeStamp = 0L
    /**
     * Non-null while a countdown coroutine is held; updateFortuneWheelNextSpinText checks it so it
     * never starts a second timer, and stopTimerJob resets it to null so a later call can start a
     * new one.
     */
    private var timerJob: Job? = null
    /**
     * Private mutable backing values, exposed read-only by the getters after init; the bottom menu
     * starts hidden and the lobby starts selected.
     */
    private val _isBottomMenuVisible = MutableLiveData<Boolean?>(false)
    private val _isLobbySelected = MutableLiveData<Boolean?>(true)
    private val _balance = MutableLiveData<Double?>()
    private val _avatarUrl = MutableLiveData<String?>()
    val playerExperienceLevel = MutableLiveData<String?>()
    val playerExperienceModel = MutableLiveData<PlayerExperienceModel?>()
    /**
     * These flows are built with no replay, so an event emitted while nothing is collecting is
     * dropped rather than kept for a later collector.
     */
    val onUnredeemedPurchaseEvent = MutableSharedFlow<Unit>()
    val snackbarEvent = MutableSharedFlow<SnackbarEvent>()
    /**
     * Set from outside after a game is closed; sendAppReviewRequest reads and clears it, so each
     * quit allows at most one review check.
     */
    var hasRecentlyQuitAGame: Boolean = false
    /**
     * One instance is passed to both setFortuneWheelModelTimerData and startCoroutineTimer, so
     * every timer run reuses this object instead of creating a new one.
     */
    private val fortuneWheelToolbarModel = FortuneWheelToolbarModel(0L, false)
    val shouldShowFortuneWheelText = MutableLiveData<Boolean?>(false)
    val inProgressState = InProgressSurfaceState
    /**
     * Starts as an empty string, but onLoadingStateChanged sets it to null outside a purchase, so
     * observers must handle both empty and null.
     */
    val loadingMessage = MutableLiveData<String?>("")
    /**
     * Starts with the collect label, the same text the countdown posts once no time is left.
     */
    val fortuneWheelNextSpinText = MutableLiveData(
        stringResources.get(R.string.fortune_wheel_toolbar_collect),
    )
    val shouldPlayFortuneWheelAnimation = MutableLiveData(false)
    val flexibleUpdateState: MutableSharedFlow<FlexibleUpdateState> = MutableSharedFlow()
    val isBackgroundBlurred = MutableLiveData(false)
    /**
     * Compose state rather than LiveData; it stays true until updateSoundPreferences reads the
     * stored setting.
     */
    val shouldPlaySounds: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Only the failed and downloaded update states reach flexibleUpdateState; every other state is
     * ignored. Each emit is launched in viewModelScope because emit suspends and an Observer
     * callback is not a coroutine.
     */
    private val appUpdateStateObserver = Observer<AppUpdateState> { state ->
        when (state) {
            is InAppFlexibleUpdateFailed -> {
                viewModelScope.launch {
                    flexibleUpdateState.emit(FlexibleUpdateState.Failed)
                }
            }

            is InAppFlexibleUpdateDownloaded -> {
                viewModelScope.launch {
                    flexibleUpdateState.emit(FlexibleUpdateState.Downloaded)
                }
            }

            else -> {}
        }
    }

    /**
     * Runs once per view model: it records the app launch and attaches the forever-observer that
     * onCleared later detaches.
     */
    init {
        cooladataEventTracker.trackAppLaunch()
        observeAppUpdateState()
    }

    /**
     * Read-only views over the private backing fields, so only this class can change these values.
     */
    val isBottomMenuVisible: LiveData<Boolean?> get() = _isBottomMenuVisible
    val isLobbySelected: LiveData<Boolean?> get() = _isLobbySelected
    val balanceToolbar: LiveData<Double?> get() = _balance
    val avatarUrlToolbar: LiveData<String?> get() = _avatarUrl

    /**
     * The remote configuration is stored again on every resume, each time in a new coroutine.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewModelScope.launch {
            storeRemoteConfig()
        }
    }

    /**
     * observeForever has no lifecycle owner to detach the observer, so it must be removed here;
     * otherwise the update service would keep a reference to this cleared view model.
     */
    override fun onCleared() {
        appUpdateStateService.result.removeObserver(appUpdateStateObserver)
        super.onCleared()
    }

    /**
     * The old value stays visible until the coroutine finishes reading the setting.
     */
    fun updateSoundPreferences() {
        viewModelScope.launch {
            shouldPlaySounds.value = soundSettingsUseCase.shouldPlaySounds()
        }
    }

    /**
     * Only PURCHASE_IN_PROGRESS shows Loading with the purchase message; every other event value
     * resets to Normal and clears the message to null.
     */
    fun onLoadingStateChanged(inProgressStateEvent: InProgressStateEvent) {
        when (inProgressStateEvent) {
            InProgressStateEvent.PURCHASE_IN_PROGRESS -> {
                loadingState.value = Loading
                loadingMessage.value =
                    stringResources.get(com.privalix.modules.billing.R.string.purchase_in_progress_msg)
            }

            else -> {
                loadingState.value = Normal
                loadingMessage.value = null
            }
        }
    }

    private fun observeAppUpdateState() {
        appUpdateStateService.result.observeForever(appUpdateStateObserver)
    }

    /**
     * Does nothing while timerJob is set, so repeated calls share one countdown. The session
     * values may be null when no user is logged in, and they are passed on unchanged.
     */
    fun updateFortuneWheelNextSpinText() {
        if (timerJob == null) {
            timerJob = viewModelScope.launch {
                val sessionToken = sessionManager.user?.apiToken
                val playerGuid = sessionManager.user?.playerGuid
                val sessionId = sessionManager.user?.sessionId

                when (
                    val ruc = fortuneWheelGetNextSpinTimeUseCase(
                        sessionId,
                        playerGuid,
                        sessionToken,
                        SimConfig.getFortuneWheelTimerFromThunderbite,
                    )
                ) {
                    is ResultUseCase.Success -> {
                        // A success carrying null data leaves the previous timestamp in place
                        // instead of zeroing it.
                        ruc.data?.let { fortuneWheelNextSpinTimeStamp = it }
                    }

                    else -> {
                        // Any non-success result resets the timestamp to 0, which
                        // onFortuneWheelClicked reads as "timer not retrieved".
                        fortuneWheelNextSpinTimeStamp = 0L
                    }
                }

                fortuneWheelToolbarUseCase.setFortuneWheelModelTimerData(
                    fortuneWheelToolbarModel, fortuneWheelNextSpinTimeStamp,
                )

                // The callback receives the model on each tick. postValue hands each write to the
                // main thread, so these updates work from whichever thread the callback runs on.
                fortuneWheelToolbarUseCase.startCoroutineTimer(fortuneWheelToolbarModel) {
                    // While time remains, the text is the placeholder filled with hours, minutes
                    // and seconds; for example 1, 5 and 9 fill the three slots. If any of the
                    // three is null, null is posted as the text.
                    val result = if (it.hasTimer) {
                        publish(FortuneWheelAnimateTextEvent(shouldAnimate = false))
                        shouldPlayFortuneWheelAnimation.postValue(false)
                        shouldShowFortuneWheelText.postValue(true)
                        val hours = it.timer?.hours
                        val minutes = it.timer?.minutes
                        val seconds = it.timer?.seconds
                        if (hours != null && minutes != null && seconds != null) {
                            stringResources.get(
                                R.string.fortune_wheel_toolbar_timer_placeholder,
                                hours,
                                minutes,
                                seconds,
                            )
                        } else {
                            null
                        }
                    } else {
                        // Once no time is left the wheel is ready: the animation is switched on,
                        // the job is cancelled and cleared so a later call can start a fresh
                        // countdown, and the collect label is posted.
                        publish(FortuneWheelAnimateTextEvent(shouldAnimate = true))
                        shouldPlayFortuneWheelAnimation.postValue(true)
                        stopTimerJob()
                        stringResources.get(R.string.fortune_wheel_toolbar_collect)
                    }
                    fortuneWheelNextSpinText.postValue(result)
                }
            }
            timerJob?.start()
        }
    }

    fun setBottomMenuVisibility(isVisible: Boolean) {
        _isBottomMenuVisible.value = isVisible
    }

    /**
     * The steps run in order: update the tracker's default cash amount, store the balance through
     * setBalance, then call the optional callback. If the user guid or token is missing,
     * getBalance never calls back, so none of the three steps runs.
     */
    fun updateToolbarBalance(callback: ((balance: Double?) -> Unit)? = null) {
        viewModelScope.launch {
            getBalance { balance ->
                cooladataEventTracker.updateDefaultParameters(cashAmount = balance)
                setBalance(balance)
                callback?.invoke(balance)
            }
        }
    }

    /**
     * Uses postValue, unlike the other setters, so the change is applied on a later main-thread
     * pass rather than at once.
     */
    fun setLobbySelected(isLobbySelected: Boolean) {
        _isLobbySelected.postValue(isLobbySelected)
    }

    /**
     * Shows the level that an experience animation has just reached.
     */
    fun updateToolbarExperience(level: Int) {
        playerExperienceLevel.value = level.toString()
    }

    fun updateToolbarAvatar(avatarUrl: String?) {
        _avatarUrl.value = avatarUrl
    }

    /**
     * A missing guid or token becomes an empty string instead of skipping the call. The two checks
     * below are independent, so one result can both refresh the balance and emit the
     * unredeemed-purchase event.
     */
    fun redeemFailedPurchases() {
        viewModelScope.launch {
            redeemPurchasesUseCase.setApiUrl(urlDataService.baseUrl)
            val redemptionResult = redeemPurchasesUseCase.redeemFailedPurchases(
                buildConfigField.keyWeb,
                sessionManager.user?.playerGuid.orEmpty(),
                sessionManager.user?.apiToken.orEmpty(),
            )
            if (redemptionResult.anySuccessfulRedemption) {
                // The balance is invalidated before updateToolbarBalance fetches it again.
                invalidateBalanceUseCase()
                updateToolbarBalance()
            }
            if (redemptionResult is RedeemPurchasesUseCase.RedemptionResult.OutstandingPurchases) {
                onUnredeemedPurchaseEvent.emit(Unit)
            }
        }
    }

    /**
     * Unlike redemption, cancellation is skipped entirely when jSessionId, playerGuid or
     * sessionToken is null.
     */
    fun cancelPurchase() {
        viewModelScope.launch {
            cancelPurchaseUseCase.setApiUrl(urlDataService.baseUrl)
            val jSessionId = sessionManager.getJSessionId()
            val playerGuid = sessionManager.user?.playerGuid
            val sessionToken = sessionManager.user?.apiToken
            if (jSessionId != null && playerGuid != null && sessionToken != null) {
                cancelPurchaseUseCase(jSessionId, playerGuid, sessionToken)
            }
        }
    }

    /**
     * Each of these three returns the Editor it gets from SimService and does not apply or commit
     * it here, so that step is left to the caller.
     */
    fun storeDeepLink(destination: String): SharedPreferences.Editor = simService.storeDeepLink(destination)

    fun storeGameLaunchId(gameLaunchId: String): SharedPreferences.Editor = simService.storeDeepLinkGameLaunchId(gameLaunchId)

    fun storeResetPasswordToken(token: String): SharedPreferences.Editor = simService.storeDeepLinkPasswordResetToken(token)

    fun navigateToAccount() {
        publish(NavigationEvent(Navigation.ACCOUNT))
    }

    fun navigateToLobby() {
        publish(NavigationEvent(Navigation.LOBBY))
    }

    /**
     * Calls back only when both guid and token are present; the balance it passes on may itself be
     * null.
     */
    private suspend fun getBalance(function: (Double?) -> Unit) {
        val playerGuid = sessionManager.user?.playerGuid
        val sessionToken = sessionManager.user?.apiToken
        if (playerGuid != null && sessionToken != null) {
            val balance = getBalanceUseCase(playerGuid, sessionToken)
            function(balance)
        }
    }

    /**
     * A null balance is ignored and the toolbar keeps its old value. The review check reads the
     * old value before it is overwritten; for example, a change from 100.0 to 150.0 after a game
     * quit can publish a review request.
     */
    internal fun setBalance(balance: Double?) {
        balance?.let {
            sendAppReviewRequest(_balance.value, it)
            _balance.value = it
        }
    }

    /**
     * The flag is cleared before the comparison, so one quit permits only one check even when the
     * balance did not rise. A request needs an earlier balance, a strictly higher new one, and
     * isFirstLoggedInRun equal to false.
     */
    private fun sendAppReviewRequest(oldBalance: Double?, newBalance: Double) {
        if (hasRecentlyQuitAGame.not()) return
        hasRecentlyQuitAGame = false

        if (oldBalance != null && oldBalance < newBalance && simService.isFirstLoggedInRun() == false) {
            publish(RequestAppReviewEvent())
        }
    }

    /**
     * Cancels only a job that has not completed, then always clears the reference so a new
     * countdown can start.
     */
    fun stopTimerJob() {
        timerJob?.let {
            if (it.isCompleted.not()) {
                it.cancel()
            }
        }
        timerJob = null
    }

    /**
     * The order matters: a timestamp at or after now means the wheel is still cooling down. Zero
     * is always in the past, so it must be checked next or it would count as ready. Any other past
     * time logs the top-bar launch and navigates to the wheel.
     */
    fun onFortuneWheelClicked() {
        when {
            fortuneWheelNextSpinTimeStamp >= System.currentTimeMillis() ->
                publish(event = FortuneWheelNotAvailableEvent())

            fortuneWheelNextSpinTimeStamp == 0L ->
                publish(event = FortuneWheelTimerNotRetrievedEvent())

            else -> {
                cooladataEventTracker.trackWheelOfFortune(source = "top_bar")
                analytics.trackFortuneWheelLaunched(FortuneWheelType.TOOLBAR)
                publish(event = NavigationEvent(Navigation.FORTUNE_WHEEL))
            }
        }
    }

    /**
     * Shows cached experience data at once when the use case accepts it, then fetches fresh data
     * and reconciles it against the cached level. Nothing happens when there is no user or when
     * the guid or token is null or empty.
     */
    fun loadExperienceStatus() {
        sessionManager.user?.let {
            val playerGuid = it.playerGuid
            val sessionToken = sessionManager.user?.apiToken

            if (playerGuid != null && sessionToken != null && playerGuid.isNotEmpty() && sessionToken.isNotEmpty()) {
                // A var because the level-up loop below raises it one step at a time.
                var level = simService.getPlayerLevel(playerGuid)
                val bonus = simService.getPlayerXpToNextLevel(playerGuid)
                val bonusAward = simService.getPlayerBonus(playerGuid)
                val progress = simService.getPlayerProgress(playerGuid)

                // Check cached progression first
                if (playerExperienceUseCase.checkCachedXpStatus(bonusAward, level, bonus, progress)) {
                    // The labels use the cached level and the next one; for example, level 4 gives
                    // labels for levels 4 and 5.
                    playerExperienceModel.value = PlayerExperienceModel(
                        stringResources.get(R.string.account_experience_level, level),
                        stringResources.get(R.string.account_experience_level, level + 1),
                        stringResources.get(R.string.account_experience_xp_to_next_level, bonus, bonusAward),
                        progress,
                        level,
                    )
                    playerExperienceLevel.value = level.toString()
                }

                viewModelScope.launch {
                    // The branches below compare against the cached level and progress read above,
                    // not against any earlier server result.
                    val ruc = playerExperienceUseCase.execute(sessionToken, playerGuid)

                    when (ruc) {
                        is ResultUseCase.Success -> {
                            // Select fresh data
                            val newPlayerExpMapper = PlayerExperienceModelMapper(stringResources)
                            val freshData = newPlayerExpMapper.mapFrom(ruc.data)

                            // If we have the same level, but the results are different - animate to the new results
                            // EDGE CASE
                            if (level == ruc.data.level.level && progress < freshData.progress) {
                                publish(animateExperienceProgressEvent(freshData.progress, progress))
                                playerExperienceModel.value = freshData
                                playerExperienceLevel.value = level.toString()
                            }

                            // 1. If current local level is greater than fresh data - do nothing and show fresh data
                            // 2. If current local level equals to fresh data - do nothing and show fresh data
                            else if (level >= ruc.data.level.level) {
                                // This covers same-level results whose progress did not rise, and
                                // they are shown without any animation.
                                playerExperienceModel.value = freshData
                                playerExperienceLevel.value = ruc.data.level.level.toString()
                            }

                            // 3. If current local level is lower than fresh data - roll levels up and animate the XP
                            else if (level < ruc.data.level.level) {
                                // Each pass raises the level by one and animates a full bar from
                                // the cached progress, which is never reset between passes. It
                                // then waits for the animation duration plus one frame and shows
                                // the new level. For example, cached level 3 and server level 5
                                // give full-bar animations for levels 4 and 5; the popup comes
                                // only at 5, and only when SimConfig allows it.
                                while (level < ruc.data.level.level) {
                                    level += 1
                                    publish(
                                        animateExperienceProgressEvent(
                                            integerResources.get(R.integer.player_xp_progress_max_points),
                                            progress,
                                            level,
                                        ),
                                    )
                                    // animate full progress bar to the right
                                    delay(
                                        integerResources.get(R.integer.player_xp_progress_animation_duration_millis).toLong() +
                                            DELAY_ONE_FRAME,
                                    )
                                    playerExperienceLevel.value = level.toString()
                                    if (level == ruc.data.level.level && SimConfig.showLevelUpDialog) {
                                        publish(
                                            animateLevelUpPopupEvent(
                                                level,
                                                ruc.data.level.bonusAward.toDouble(),
                                            ),
                                        )
                                    }
                                }
                                // animate the small progress bar segment on the next level
                                publish(animateExperienceProgressEvent(freshData.progress, 0))
                                // After the loop, the bar animates from 0 to the fresh progress on
                                // the reached level.
                                playerExperienceModel.value = freshData
                                playerExperienceLevel.value = level.toString()
                            }

                            // Save new results in cached Preferences
                            val newBonus = ruc.data.level.maxPoints.minus(ruc.data.points)
                            simService.storeXpStatus(
                                playerGuid,
                                ruc.data.level.level,
                                newBonus.toInt(),
                                ruc.data.level.bonusAward.toInt(),
                                freshData.progress,
                                ruc.data.points,
                            )
                            // Reports the fresh current-level label together with the server's
                            // level number.
                            analytics.trackXPLevel(
                                freshData.currentLevel,
                                ruc.data.level.level.toString(),
                            )
                        }
                        is ResultUseCase.NetworkError -> publish(
                            ErrorEvent(
                                message = stringResources.get(
                                    com.privalix.modules.sim.R.string.error_no_internet,
                                ),
                            ),
                        )
                        is ResultUseCase.GenericError -> {
                            // 403, 404 and any unlisted code all show the same account-details
                            // error; only 451 differs, sending the user to the maintenance screen.
                            when (ruc.code) {
                                HTTP_ERROR_CODE_PLAYER_XP_NOT_FOUND,
                                UNAUTHORIZED_CODE,
                                -> publish(
                                    event = ErrorEvent(
                                        message = stringResources.get(
                                            com.privalix.modules.sim.R.string.account_failed_to_load_account_details,
                                        ),
                                    ),
                                )

                                HTTP_UNAVAILABLE_FOR_LEGAL_REASONS -> publish(NavigationEvent(Navigation.MAINTENANCE))
                                else -> publish(
                                    event = ErrorEvent(
                                        message = stringResources.get(
                                            com.privalix.modules.sim.R.string.account_failed_to_load_account_details,
                                        ),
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
     * The award is rounded to a whole number for display; for example, 2.5 becomes "3" and 2.4
     * becomes "2".
     */
    private fun animateLevelUpPopupEvent(level: Int, rewardBonus: Double): AnimateLevelUpPopupEvent =
        AnimateLevelUpPopupEvent(
            newLevel = level,
            creditsAmount = rewardBonus.roundToInt().toString(),
        )

    /**
     * newLevel is passed only when a level is given, so same-level animations leave it unset.
     */
    private fun animateExperienceProgressEvent(freshProgress: Int, oldProgress: Int, level: Int? = null): AnimateExperienceProgressEvent =
        if (level == null) {
            // Leaves newLevel at the event's own default.
            AnimateExperienceProgressEvent(
                points = freshProgress,
                fromPoints = oldProgress,
            )
        } else {
            AnimateExperienceProgressEvent(
                points = freshProgress,
                fromPoints = oldProgress,
                newLevel = level,
            )
        }

    /**
     * HTTP status codes matched in loadExperienceStatus, plus the 20 ms added after each level-up
     * bar animation.
     */
    companion object {
        private const val UNAUTHORIZED_CODE = 403
        private const val HTTP_ERROR_CODE_PLAYER_XP_NOT_FOUND = 404
        private const val HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451
        private const val DELAY_ONE_FRAME = 20L
    }
}
