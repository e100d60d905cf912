/*
 * Backs the loyalty lounge screen: it loads the game list through a games use case, marks each
 * game locked or unlocked by whether the loyalty card is linked, and drives the reward card's
 * progress bar and tier label. User actions such as more info, game taps and social links are
 * turned into published events rather than handled in the view. Game taps first fetch the cash
 * balance, so an unlocked game can be blocked below a minimum balance. The game list and reload
 * flag come from the base view model and are shared with its handlers.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import air.com.gameaccount.sanmanuel.slots.view.SanManuelRewardCardContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.R
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.utils.BuildTypeProvider
import com.privalix.modules.sim.data.model.GameModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.GetLoyaltyGamesUseCase
import com.privalix.modules.sim.event.AnimateRewardCardProgressEvent
import com.privalix.modules.sim.event.RemoteConfigSocialMediaLinkEvent
import com.privalix.modules.sim.event.SnackbarEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarExperienceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.LoyaltyLoungeVM
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.RemoteConfigSocialMediaLink
import kotlinx.coroutines.launch
import timber.log.Timber

class SanManuelLoyaltyLoungeVM(
    private val getGames: GetLoyaltyGamesUseCase,
    private val getLoyaltyCardMoreInfo: GetLoyaltyCardMoreInfoUseCase,
    private val buildConfigField: BuildConfigField,
    private val apiService: SanManuelApiService,
    private val buildTypeProvider: BuildTypeProvider,
    private val simService: SimService,
    private val sessionManager: SessionManager,
    private val analytics: SimAnalytics,
    private val stringResources: StringResources,
    private val getBalanceUseCase: GetBalanceUseCase
) : LoyaltyLoungeVM(simService, sessionManager, analytics), SanManuelRewardCardContract {

    /**
     * Overwritten with a fresh balance on every game tap; stays 0 until the first tap.
     */
    var currentCashBalance: Int = 0
    /**
     * Starts hidden and is only switched on by setLoyaltyCardProgress; nothing here hides it
     * again.
     */
    override val showRewardProgressBar = MutableLiveData(false)
    /**
     * True whenever the current card details carry a tier, so the label follows each new
     * loyaltyCardDetails value.
     */
    override val showTierLabel = loyaltyCardDetails.map {
        it.tier != null
    }
    @Suppress("SpellCheckingInspection")
    override val itemLayoutId = R.layout.item_game

    /**
     * Card progress and lock flags are updated before the toolbar refresh events are sent.
     */
    override fun refreshLoyaltyLoungeData() {
        setLoyaltyCardProgress()
        handleGamesLockedStatus()
        publish(UpdateToolbarBalanceEvent())
        publish(UpdateToolbarFortuneWheelNextSpinText())
        publish(UpdateToolbarExperienceEvent())
    }

    /**
     * Shows the bar only when card details, tier, tier point balance and the service percentage
     * are all present; the threshold is used only as a presence check. The percentage is
     * truncated, so 72.9 animates to 72.
     */
    override fun setLoyaltyCardProgress() {
        loyaltyCardDetails.value?.let { loyaltyCard ->
            loyaltyCard.tier?.let {
                val tierThreshold = it.tierPointBalance?.toDouble()
                if (tierThreshold != null) {
                    simService.calculatePercentageToNextLevel()?.toInt()?.let { percentage ->
                        showRewardProgressBar.value = true
                        publish(AnimateRewardCardProgressEvent(percentage))
                    }
                }
            }
        }
    }

    /**
     * Runs one fetch through the use case and maps each outcome onto the game list and the reload
     * screen flag.
     */
    override suspend fun loadData() {
        val result = getGames.invoke(
            url = buildConfigField.getUrlPrismic(),
            fetchRef = apiService::getPrismicRef,
            refToUrl = { it.value.refs.first().ref },
            query = "%5B%5Bat(my._generic_game_page_template.uid%2C+%22${SimConfig.loyaltyUid}%22%29%5D%5D",
            queryFields = "%20%20%7B%0A%20%20%20%20_generic_game_page_template%20%7B%0A%20%20%20%20%20%20group_games%20%7B%0A%20%20%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20%20%20...on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D",
            fetchGames = apiService::getPrismicGames,
            mapGames = { games ->
                games.results.firstOrNull()?.dataGame?.group
                    ?.mapNotNull { prismicData -> prismicData.field.data }
                    ?.filter { !it.gameTypeId.isNullOrBlank() }?.map {
                        // Games with a null or blank type id are dropped before this mapping. A
                        // game is locked unless the card link value is exactly true, so an unknown
                        // link state locks it.
                        GameModel(
                            id = it.launchId,
                            typeId = it.gameTypeId ?: "",
                            isNewLauncherEnabled = it.isNewLauncherEnabled ?: false,
                            imgUrl = it.appThumb?.url,
                            name = it.gameName,
                            filters = it.gameFilters.mapNotNull { gameFilter -> gameFilter.filter },
                            isGameLocked = !(isLoyaltyCardLinked.value == true),
                            layoutId = itemLayoutId
                        )
                    } ?: emptyList()
            },
            isLoyaltyCardLinked = isLoyaltyCardLinked.value ?: false,
            itemLayoutId = itemLayoutId,
            isDebug = buildTypeProvider.isDebug
        )

        // Result
        when (result) {

            // Error Calling Prismic: Show Reload Button
            GetLoyaltyGamesUseCase.Result.Error -> {
                // A failed games call shows the reload screen instead of an empty lounge.
                shouldShowReloadScreen.value = true
                Timber.d("Error loading games. Failed games API call.")

            }

            // Error Calling Prismic: Show Reload Button
            GetLoyaltyGamesUseCase.Result.ErrorPrismicRef -> {
                // A bad content reference is treated like a failed call and also offers a reload.
                shouldShowReloadScreen.value = true
                Timber.d("Error loading games. Invalid Prismic Reference.")
            }

            // Empty List Returned: Don't show Reload Button
            GetLoyaltyGamesUseCase.Result.EmptyGames -> {
                // Clearing stops games from an earlier load from staying visible when the latest
                // result is empty.
                if (loyaltyLoungeGamesList.isNotEmpty()) {
                    loyaltyLoungeGamesList.clear()
                }
                shouldShowReloadScreen.value = false
            }

            // Games successfully returned
            is GetLoyaltyGamesUseCase.Result.Success -> {
                if (loyaltyLoungeGamesList.isNotEmpty()) {
                    loyaltyLoungeGamesList.clear()
                }
                // Lock flags are refreshed after the new games are added so they match the current
                // card link state.
                loyaltyLoungeGamesList.addAll(result.games)
                handleGamesLockedStatus()
                shouldShowReloadScreen.value = false
            }
        }
    }

    override fun onMoreInfoClicked() {
        loadMoreInfo()
    }

    /**
     * On success it navigates to the more info screen. Any other result shows a snackbar whose
     * retry action starts this same method again, so the user can retry any number of times.
     */
    private fun loadMoreInfo() {
        viewModelScope.launch {
            // Only loaded to check that the info can be shown; the dialog loads its own links.
            val result = getLoyaltyCardMoreInfo(onLinkClickedCallback = {})
            when (result) {
                is GetLoyaltyCardMoreInfoUseCase.Result.Success -> publish(NavigationEvent(Navigation.MORE_INFO))
                else -> publish(
                    SnackbarEvent(
                        stringResources.get(R.string.more_info_dialog_error_message),
                        0,
                        stringResources.get(com.privalix.core.R.string.loading_view_error_state_btn_retry_txt),
                        { viewModelScope.launch { loadMoreInfo() } }
                    )
                )
            }
        }
    }

    /**
     * Only unlocked games are checked against the balance. For example, if the minimum were 100
     * and the balance 50, an unlocked game opens the insufficient balance screen, while a locked
     * game always goes to the base handler.
     */
    override fun onGameSelected(gameModel: GameModel) {
        viewModelScope.launch {
            currentCashBalance = getCurrentCashBalance()
            if (!gameModel.isGameLocked && currentCashBalance < SimConfig.minimumBalanceToPlayLoyaltyGame) {
                publish(NavigationEvent(Navigation.LOYALTY_GAME_LOCKED_INSUFFICIENT_BALANCE))
            } else {
                super.onGameSelected(gameModel)
            }
        }
    }

    /**
     * With no signed-in user, empty strings are sent as guid and token. A null balance counts as
     * 0, and a fractional one is truncated by toInt.
     */
    private suspend fun getCurrentCashBalance(): Int {
        val playerGuid = sessionManager.user?.playerGuid ?: ""
        val apiToken = sessionManager.user?.apiToken ?: ""
        val balance = getBalanceUseCase.invoke(playerGuid, apiToken)
        return balance?.toInt() ?: 0
    }

    /**
     * Each social button only publishes the matching link event; opening the link is left to
     * whoever observes the event.
     */
    override fun onInstagramClicked() {
        publish(RemoteConfigSocialMediaLinkEvent(
            RemoteConfigSocialMediaLink.INSTAGRAM))
    }

    override fun onFacebookClicked() {
        publish(RemoteConfigSocialMediaLinkEvent(
            RemoteConfigSocialMediaLink.FACEBOOK))
    }

    override fun onTwitterClicked() {
        publish(RemoteConfigSocialMediaLinkEvent(
            RemoteConfigSocialMediaLink.TWITTER))
    }
}
