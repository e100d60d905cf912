/*
 * Base view model for a promotions list screen that loads promos when the screen resumes and keeps
 * them on a countdown while it is visible. A subclass supplies the data through
 * loadPrismicPromosData, putting items into promosResponseList and recording the fortune wheel
 * timestamp. onDataLoaded then filters those items by registration status and expiry, attaches
 * timer data and moves them into promosList below the section header. One timer coroutine runs
 * over promosList, started after each load and cancelled on pause or reload. Network state from
 * SimNetworkMonitor decides whether a load may start.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.CustomThrowable
import com.privalix.core.loading.Error
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.loading.OnErrorAction
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.response.player.RegistrationStatus
import com.privalix.modules.common.adapter.RecyclerItem
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.promo.EmptyPromoModel
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel
import com.privalix.modules.sim.data.model.promo.GamePromoModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.data.model.promo.PromoSectionModel
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.OpenPromoEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor
import com.privalix.modules.sim.util.SimNetworkState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Subclasses must implement loadPrismicPromosData and may override onTrackFortuneWheelClicked;
 * everything else runs here.
 */
abstract class PromosVM constructor(
    private val accountDetailsRepository: AccountDetailsRepository,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
    private val promoTimerUseCase: PromoTimerUseCase,
    private val analytics: SimAnalytics,
    private val buildConfigField: BuildConfigField,
    private val cooladataEventTracker: CooladataEventTracker,
    private val simService: SimService,
    private val simNetworkMonitor: SimNetworkMonitor,
) : BaseViewModel() {

    /**
     * Holds at most one timer coroutine; stopTimerJobs cancels it and resets it to null before a
     * new one is started.
     */
    private var timerJob: Job? = null
    val hasInternetConnection = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)
    /**
     * The section header added here is never removed, because clearPromotions drops every item
     * except PromoSectionModel entries.
     */
    val promosList = ObservableArrayList<RecyclerItem>().apply {
        add(PromoSectionModel(stringResources.get(R.string.promo_screen_title)))
    }
    /**
     * Staging list, filled before onDataLoaded and cleared once its items have been copied into
     * promosList.
     */
    protected val promosResponseList = CopyOnWriteArrayList<RecyclerItem>()
    /**
     * Stays 0 until a subclass calls setFortuneWheelNextSpinTimeStamp, and is passed into the
     * timer data on each load.
     */
    private var fortuneWheelNextSpinTimeStamp = 0L


    init {
        viewModelScope.launch {
            // collectLatest maps every network state to a boolean, so any state other than
            // CONNECTED counts as offline.
            simNetworkMonitor.networkState.collectLatest { isConnected ->
                hasInternetConnection.value = isConnected == SimNetworkState.CONNECTED
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Starts the reload first; the toolbar events and analytics parameters do not depend on
        // its result.
        loadData()
        publish(UpdateToolbarBalanceEvent())
        publish(UpdateToolbarFortuneWheelNextSpinText())
        updateCooladataDefaultParams()
    }

    override fun onPause(owner: LifecycleOwner) {
        stopTimerJobs()
    }

    private fun updateCooladataDefaultParams() {
        // Does nothing when there is no user or the user has no playerGuid.
        sessionManager.user?.playerGuid?.let { playerId ->
            val playerLevel = simService.getPlayerLevel(playerId)
            val playerXpToNextLevel = simService.getPlayerXpToNextLevel(playerId)
            val playerTotalXp = simService.getPlayerXpPoints(playerId)
            cooladataEventTracker.updateDefaultParameters(
                loyaltyLevel = playerLevel,
                xpRemained = playerXpToNextLevel,
                totalPoints = playerTotalXp
            )
        }
    }

    fun onPromoClicked(promoModel: PromoModel) {
        // A timed promo opens only while its timer is visible; a null timer compares as not true,
        // so it blocks the click as well.
        if (promoModel.hasTimer && promoModel.timer?.isTimerVisible != true) {
            return
        }

        publish(OpenPromoEvent(promoModel))
    }

    fun onGameClicked(game: GamePromoModel) {
        viewModelScope.launch {
            loadingState.value = Loading
            analytics.trackLaunchGame(
                gameName = game.gameName,
                gameTypeId = game.typeId,
                launchId = game.id,
                source = SEARCH_INTERFACE
            )
            val gameId = game.id
            val typeId = game.typeId
            // Both ids must be present, and with the staging config enabled the game also needs a
            // non-blank name; otherwise no launch event is published.
            if (gameId != null && typeId != null &&
                (!SimConfig.isStagingConfigEnabled || !game.gameName.isNullOrBlank())
            ) {
                val event = GameLaunchEvent(
                    id = gameId.toInt(),
                    typeId = typeId.toInt(),
                    isNewLauncherEnabled = game.isNewLauncherEnabled,
                    isSparketLauncherEnabled = game.isSparketLauncherEnabled,
                    gameName = game.gameName.orEmpty()
                )
                publish(event)
            }
            // Runs whether or not an event was published, so the loading state always returns to
            // Normal.
            loadingState.value = Normal
        }
    }

    fun onFortuneWheelClicked(fortuneWheel: FortuneWheelModel) {
        // track click on fw promo only when spin is available
        if (!fortuneWheel.hasTimer) {
            onTrackFortuneWheelClicked()
            publish(NavigationEvent(Navigation.FORTUNE_WHEEL))
        }
    }

    fun onRefresh() {
        // When offline this sets false, and hasInternetConnection() inside loadData also clears
        // it.
        isRefreshing.value = hasInternetConnection.value
        loadData()
    }

    private fun hasInternetConnection() : Boolean{
        // Only an explicit false blocks the load; the screen then shows a no-internet error with a
        // Reload action.
        if(hasInternetConnection.value == false) {
            isRefreshing.value = false
            loadingState.value = Error(
                CustomThrowable(R.string.error_no_internet),
                OnErrorAction.Reload,
            )
            return false
        }
        return true
    }

    private fun loadData() {
        if (!hasInternetConnection()) { return }
        viewModelScope.launch {
            loadingState.value = Loading
            // The timer is cancelled before the list is cleared, so the old coroutine does not
            // keep working on promosList while it is rebuilt.
            stopTimerJobs()
            clearPromotions()
            loadPrismicPromosData()
        }
    }

    /**
     * Implement on which screen we require call this to add fortune wheel promotion check
     */
    protected open fun onTrackFortuneWheelClicked() {
        // Optional override
    }

    private fun clearPromotions() {
        // keep the section header, drop the loaded promotions
        promosList.removeAll { it !is PromoSectionModel }
    }

    /**
     * onDataLoaded reads promosResponseList and the stored fortune wheel timestamp, so both must
     * be set before it is called.
     */
    protected abstract suspend fun loadPrismicPromosData()

    protected fun setFortuneWheelNextSpinTimeStamp(timeStamp: Long) {
        fortuneWheelNextSpinTimeStamp = timeStamp
    }

    /**
     * An empty result adds one EmptyPromoModel and finishes at once. Otherwise the player details
     * are fetched in a coroutine before any item is shown.
     */
    protected fun onDataLoaded() {
        if (promosResponseList.isEmpty()) {
            promosList.add(EmptyPromoModel(stringResources.get(R.string.item_promo_empty_text)))
            isRefreshing.value = false
            loadingState.value = Normal
        } else {
            viewModelScope.launch {
                val playerGuid = sessionManager.user?.playerGuid
                val apiToken = sessionManager.user?.apiToken
                val playerDetails = accountDetailsRepository.getPlayerDetails(playerGuid, apiToken)
                val registrationStatus = playerDetails?.registrationStatus

                // Filters run in this order: registration status, then expiry, then timer data for
                // the items that remain.
                filterPromotionsByStatus(promosResponseList, registrationStatus)

                promoTimerUseCase.filterExpiredPromotions(promosResponseList)

                promoTimerUseCase.setPromotionsTimerData(
                    promotions = promosResponseList,
                    fortuneWheelNextSpinTimeStamp = fortuneWheelNextSpinTimeStamp
                )

                // Appended after the header, which clearPromotions kept; the staging list is then
                // emptied for the next load.
                promosList.addAll(promosResponseList)
                promosResponseList.clear()
                startTimerJobs()
                isRefreshing.postValue(false)
                loadingState.postValue(Normal)
            }
        }
    }

    private fun startTimerJobs() {
        timerJob = viewModelScope.launch {
            promoTimerUseCase.startPromotionsTimer(promosList)
        }
        timerJob?.start()
    }

    private fun stopTimerJobs() {
        timerJob?.let {
            // Cancelling an already completed job is skipped, but the reference is still cleared.
            if (!it.isCompleted) {
                it.cancel()
            }
            timerJob = null
        }
    }

    companion object {
        const val SEARCH_INTERFACE = "search"
    }

    /**
     * A promo is removed if any of its CTA URLs matches a rule in shouldRemovePromo. CTAs with
     * null URLs and promos with no CTAs are kept.
     */
    private fun filterPromotionsByStatus(itemsList: MutableList<RecyclerItem>, registrationStatus: RegistrationStatus?) {
        val promotionsToRemove = itemsList.filter { item ->
            item is PromoModel && item.ctaButtons?.any { cta ->
                cta.url?.let { url -> shouldRemovePromo(url, registrationStatus) } == true
            } == true
        }

        if (promotionsToRemove.isNotEmpty()) {
            itemsList.removeAll(promotionsToRemove)
        }
    }

    private fun shouldRemovePromo(link: String, registrationStatus: RegistrationStatus?): Boolean {
        // Example: for a GUEST, a link containing urlRefer or urlLinkRewardCard is removed, and so
        // is a urlPersonalizePromo link, because GUEST is not LITE_SIM. For LITE_SIM none of the
        // three rules matches. A null status removes only personalize links.
        return (link.contains(buildConfigField.urlPersonalizePromo) && registrationStatus != RegistrationStatus.LITE_SIM) ||
                (link.contains(buildConfigField.urlRefer) && registrationStatus == RegistrationStatus.GUEST) ||
                (link.contains(buildConfigField.urlLinkRewardCard) && registrationStatus == RegistrationStatus.GUEST)
    }
}
