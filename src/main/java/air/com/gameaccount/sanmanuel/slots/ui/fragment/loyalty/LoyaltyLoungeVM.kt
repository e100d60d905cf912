/*
 * Backs the loyalty lounge screen: at construction it fetches a content reference and then the
 * lounge's game list, and fills an observable list that the games grid binds to. Each resume reads
 * the login type and the card-link state again, refreshes the reward-card progress and re-applies
 * the lock and animation flags on every game. The lock pass reads the link and guest flags, so it
 * only does something once a resume has set them. User actions are turned into published events
 * rather than handled here. The more-info action first asks the repository and offers a retry
 * snackbar if that fails.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.game.DataGame
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.game.GameFilter
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import com.privalix.modules.sim.event.AnimateLoungeGameJiggle
import com.privalix.modules.sim.event.AnimateRewardCardProgressEvent
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.SocialMediaLinkEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import air.com.gameaccount.sanmanuel.slots.model.game.GameModel
import air.com.gameaccount.sanmanuel.slots.usecases.LobbyUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import com.privalix.modules.sim.util.SocialMediaLink
import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract
import com.privalix.modules.sim.presentation.view.SocialLinksListener
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the social-link and reward-card callbacks as thin publishers of navigation or link
 * events. The only work the view model does itself is loading games and tracking their lock state.
 */
class LoyaltyLoungeVM(
    private val simService: SimService,
    private val prismicUseCase: PrismicReferenceUseCase,
    private val lobbyUseCase: LobbyUseCase,
    private val sessionManager: SessionManager,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources,
    private val accountDetailsRepository: AccountDetailsRepository
) : BaseViewModel(), SocialLinksListener, SanManuelRewardCardContract {

    /**
     * Mutated in place, cleared and refilled, so the bound grid sees the changes.
     * setLockStatusGames also changes single items and calls notifyChange on each.
     */
    val loyaltyLoungeGamesList = ObservableArrayList<GameModel>()

    val gridSpanCount = 3

    override val pointsToNextLevelText = simService.pointsToNextLevelText

    override val loyaltyCardDetails = simService.loyaltyCardDetails

    /**
     * Set to true only in setLoyaltyCardProgress and never set back to false in this class.
     */
    override val showRewardProgressBar = MutableLiveData(false)

    /**
     * True only when the card details carry a tier that is neither null nor blank.
     */
    override val showTierLabel = loyaltyCardDetails.map { it.tier.isNullOrBlank().not() }

    /**
     * Null until the first resume, and the lock logic treats null as unknown.
     */
    val isGuestAccount = MutableLiveData<Boolean>()

    val isLoyaltyCardLinked = MutableLiveData<Boolean>()

    /**
     * Null while the link state is unknown. Otherwise it is true only for a non-guest whose card
     * is not linked: a non-guest with linked=false gives true, and a guest gives false whatever
     * the link state. The login type is read when the link value changes, not observed.
     */
    val displayRewardCardBefore = isLoyaltyCardLinked.map {
        when {
            it == null -> null
            else -> {
                val loginType = sessionManager.getLoginType()
                val isGuest = loginType is LoginType.Guest
                (!isGuest && !it)
            }
        }
    }

    /**
     * Raised when the reference, the games request or its data fails, and cleared when a step
     * succeeds. onReloadClicked runs the load again.
     */
    val shouldShowReloadScreen = MutableLiveData(false)

    /**
     * Loading starts before any resume has set the link flag, so the first load reads that flag as
     * false and the games start locked.
     */
    init {
        loadData()
    }

    override fun onResume(owner: LifecycleOwner) {
        isGuestAccount.value = sessionManager.getLoginType().name == LoginName.GUEST

        // Takes a one-time snapshot of the service's link value instead of observing it. The lock
        // state therefore only updates on resume or reload.
        isLoyaltyCardLinked.value = simService.isLoyaltyCardLinked().value

        // Runs after both flags are set, because handleGamesLockedStatus reads them.
        refreshLoyaltyLoungData()
        publish(UpdateToolbarFortuneWheelNextSpinText())
    }

    private fun refreshLoyaltyLoungData() {
        setLoyaltyCardProgress()
        handleGamesLockedStatus()
        publish(UpdateToolbarBalanceEvent())
    }

    /**
     * Does nothing when the card details, either point field or the computed percentage is
     * missing. The percentage passed on comes from simService.calculatePercentageToNextLevel.
     */
    private fun setLoyaltyCardProgress() {
        loyaltyCardDetails.value?.let {
            val pointsToNextLevel = it.pointsToNextLevel
            val tierPointBalance = it.tierPointBalance

            // Because let is inline, this return leaves setLoyaltyCardProgress itself, not just
            // the lambda.
            if (pointsToNextLevel == null || tierPointBalance == null) return

            val pointsLeftToNextLevel = pointsToNextLevel.toInt()
            val pointsBalance = tierPointBalance.toInt()

            val percentageToNextLevel =
                simService.calculatePercentageToNextLevel() ?: return

            val percentage = percentageToNextLevel

            // Shows the bar first, then asks the view to animate it to the percentage.
            showRewardProgressBar.value = true

            publish(AnimateRewardCardProgressEvent(percentage))
        }
    }

    /**
     * The refresh runs at once while loadData is still asynchronous, so its lock pass sees the old
     * list. The new list gets its own pass at the end of handleGamesResult.
     */
    fun onReloadClicked() {
        loadData()
        refreshLoyaltyLoungData()
    }

    /**
     * A null reference shows the reload screen and stops. Otherwise the current link flag, or
     * false if it is still unknown, sets the initial lock of the loaded games.
     */
    private fun loadData() {
        viewModelScope.launch {
            val prismicRef = prismicUseCase.loadPrismicReference()

            if (prismicRef == null) {
                shouldShowReloadScreen.value = true
                Timber.e("Error loading games")
                return@launch
            } else {
                shouldShowReloadScreen.value = false
            }

            val isRewardCardLinked = isLoyaltyCardLinked.value ?: false

            loadGames(isRewardCardLinked, prismicRef)
        }
    }

    /**
     * Requests the lounge page's games with the given reference and the fixed query strings. The
     * result arrives through the callback, where anything but Success shows the reload screen.
     */
    private suspend fun loadGames(isRewardCardLinked: Boolean, prismicRef: String) {
        // URL-encoded GraphQL fragment selecting the lounge's game group
        val gameTypes = "%20%20%7B%0A%20%20%20%20_generic_game_page_template%20%7B%0A%20%20%20%20%20%20group_games%20%7B%0A" +
                "%20%20%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20%20%20...on%20_generic_game_template%20%7B%0A" +
                "%20%20%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%20%20%7D%0A" +
                "%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D"

        // URL-encoded Prismic query for the loyalty lounge page
        val filters = "%5B%5Bat(my._generic_game_page_template.uid%2C%20%22loyalty-lounge-android%22)%5D%5D%0A"

        lobbyUseCase.getGames(
            prismicRef,
            filters,
            gameTypes
        ) { gamesResult ->

            if (gamesResult is ResultUseCase.Success) {
                handleGamesResult(gamesResult, isRewardCardLinked)
            } else {
                shouldShowReloadScreen.value = true
                Timber.e("Error loading games")
            }
        }
    }

    /**
     * A Success with null data still counts as a failure and shows the reload screen.
     */
    private fun handleGamesResult(
        gamesResult: ResultUseCase.Success<DataGame>,
        isRewardCardLinked: Boolean
    ) {
        val gamesData = gamesResult.data

        if (gamesData == null) {
            shouldShowReloadScreen.value = true
            Timber.e("Error loading games")
            return
        } else {
            shouldShowReloadScreen.value = false
        }

        // Clearing first keeps a reload from duplicating entries.
        loyaltyLoungeGamesList.clear()

        // Entries with no data or an empty game type id are skipped: three group entries, one with
        // no data, give two games. Each game starts locked unless the card was linked when loading
        // began.
        for (item in gamesData.group) {
            val field = item.field
            val data = field.data ?: continue

            val gameTypeId = data.gameTypeId

            if (gameTypeId.isNullOrEmpty()) continue

            loyaltyLoungeGamesList.add(
                GameModel(
                    data.launchId,
                    gameTypeId,
                    data.appThumb?.url,
                    data.gameName,
                    data.gameFilters.map { gamesFilter: GameFilter -> gamesFilter.filter },
                    isGameLocked = !isRewardCardLinked
                )
            )
        }

        // Applies the current flags, which may have changed while the request was in flight.
        handleGamesLockedStatus()
    }

    /**
     * An empty list is skipped. When linked, games unlock and a per-player stored flag decides the
     * animation. On the first pass the flag is false, so games get isAnimated=false and the flag
     * is stored as true; later passes get isAnimated=true. When not linked, or for a guest, games
     * lock with isAnimated=true and the flag is reset, so the next link gives the first-pass
     * result again. With the link flag null and no guest flag set, nothing changes.
     */
    private fun handleGamesLockedStatus() {
        if (loyaltyLoungeGamesList.isEmpty()) return

        val playerGuid = sessionManager.getUser()?.playerGuid ?: ""
        val hasGamesAnimated = simService.getAnimatedLoungeGamesUnlock(playerGuid)
        when {
            isLoyaltyCardLinked.value == true -> {
                if (hasGamesAnimated) {
                    setLockStatusGames(isGameLocked = false, isAnimated = true)
                } else {
                    simService.setAnimatedLoungeGamesUnlock(playerGuid, true)
                    setLockStatusGames(isGameLocked = false, isAnimated = false)
                }
            }
            isLoyaltyCardLinked.value == false || isGuestAccount.value == true -> {
                simService.setAnimatedLoungeGamesUnlock(playerGuid, false)
                setLockStatusGames(isGameLocked = true, isAnimated = true)
            }
        }
    }

    /**
     * A locked game only publishes a jiggle for its id. An unlocked one sets the loading state and
     * logs the launch with the id in two arguments and source loyalty_lounge. It then publishes a
     * launch event with the id converted to Int and restores the normal state.
     */
    fun onGameSelected(gameModel: GameModel) {
        if (gameModel.isGameLocked) {
            publish(AnimateLoungeGameJiggle(gameModel.id))

        } else {
            viewModelScope.launch {
                loadingState.value = Loading

                analytics.trackLaunchGame(
                    gameModel.name,
                    gameModel.id,
                    gameModel.id,
                    "loyalty_lounge"
                )

                publish(GameLaunchEvent(gameModel.id.toInt()))

                loadingState.value = Normal
            }
        }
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
     * notifyChange on each item makes bound views redraw, because changing item fields does not
     * change the list itself.
     */
    private fun setLockStatusGames(isGameLocked: Boolean, isAnimated: Boolean) {
        loyaltyLoungeGamesList.forEach {
            it.isGameLocked = isGameLocked
            it.isAnimated = isAnimated
            it.notifyChange()
        }
    }

    override fun onUpgradeAccountClicked() {
        publish(NavigationEvent(Navigation.GUEST_ACCOUNT_UPGRADE))
    }

    override fun onEnableRewardCardClicked() {
        publish(NavigationEvent(Navigation.ENABLE_REWARD_CARD))
    }

    override fun onMoreInfoClicked() {
        loadMoreInfo()
    }

    /**
     * Publishes the more-info navigation only when the repository returns a model. Otherwise it
     * shows a snackbar whose retry action calls this method again, so the user can retry any
     * number of times.
     */
    private fun loadMoreInfo() {
        viewModelScope.launch {
            val moreInfoModel = accountDetailsRepository.getMoreInfo()

            if (moreInfoModel != null) {
                publish(NavigationEvent(Navigation.MORE_INFO))

            } else {
                publish(
                    SnackbarEvent(
                        stringResources.get(R.string.more_info_dialog_error_message),
                        0,
                        errorButtonMessage = stringResources.get(R.string.loading_view_error_state_btn_retry_txt),
                        tryAgainAction = { viewModelScope.launch { loadMoreInfo() } }
                    )
                )
            }
        }
    }

    override fun onBuyCreditsClicked() {
        publish(NavigationEvent(Navigation.PURCHASES))
    }
}
