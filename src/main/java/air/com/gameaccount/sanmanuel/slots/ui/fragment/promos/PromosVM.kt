/*
 * Drives the promotions screen. On each resume it clears the list back to its section header and
 * loads a content reference. With that reference it fetches the promo carousel and the fortune
 * wheel's next-spin time at the same time, then merges the results into the observable list the UI
 * binds to. Fetched promos are first staged in promosResponseList, filtered by the player's
 * registration status and by expiry, and given timer data before they move into promosList. A
 * timer coroutine then runs over promosList until the next pause or load cancels it. Click
 * handlers publish events to open a promo, launch a game or go to the fortune wheel.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer.Field
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.offer.Group
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.domain.PromoDetailsRepository
import com.privalix.modules.sim.event.GameLaunchEvent
import com.privalix.modules.sim.event.OpenPromoEvent
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.event.UpdateToolbarFortuneWheelNextSpinText
import air.com.gameaccount.sanmanuel.slots.mapper.Mapper
import com.privalix.modules.sim.data.model.promo.EmptyPromoModel
import com.privalix.modules.sim.data.model.promo.FortuneWheelModel
import com.privalix.modules.sim.data.model.promo.GamePromoModel
import com.privalix.modules.sim.data.model.promo.PromoModel
import com.privalix.modules.sim.data.model.promo.PromoSectionModel
import air.com.gameaccount.sanmanuel.slots.usecases.LobbyUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import air.com.gameaccount.sanmanuel.slots.utils.PromoUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privalix.modules.sim.presentation.analytics.FortuneWheelType
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.view.loading.CustomThrowable
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.androidnativermg.view.loading.OnErrorAction
import com.privalix.modules.utils.adapter.RecyclerItem

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class PromosVM(
    private val prismicUseCase: PrismicReferenceUseCase,
    internal val gameLobbyUseCase: LobbyUseCase,
    private val accountDetailsRepository: AccountDetailsRepository,
    internal val promoDetailsRepository: PromoDetailsRepository,
    internal val sessionManager: SessionManager,
    private val stringResources: StringResources,
    private val mapper: Mapper<Field, PromoModel>,
    private val promoTimerUseCase: PromoTimerUseCase,
    private val analytics: SimAnalytics
) : BaseViewModel() {

    /**
     * Holds the coroutine that runs promotion timers. startTimerJobs replaces it and stopTimerJobs
     * nulls it, so only the latest load's timers keep running.
     */
    private var timerJob: Job? = null

    /**
     * Read before each load. When it is false, hasInternetConnection() shows a no-internet error
     * with a reload action instead of loading.
     */
    val hasInternetConnection = MutableLiveData(true)
    val isRefreshing = MutableLiveData(false)

    /**
     * The list bound to the screen. Its first item is the section header, which clearPromotions
     * keeps, so a reload only replaces the items after it.
     */
    val promosList = ObservableArrayList<RecyclerItem>().apply {
        add(PromoSectionModel(stringResources.get(R.string.promo_screen_title)))
    }
    /**
     * Staging list that onPromosLoaded fills and onDataLoaded drains. Because it is copy-on-write,
     * it can be iterated while other code adds to it.
     */
    private val promosResponseList = CopyOnWriteArrayList<RecyclerItem>()

    /**
     * Stays 0 until fetched, and keeps its old value when there is no session id. It is passed to
     * setPromotionsTimerData.
     */
    internal var fortuneWheelNextSpinTimeStamp = 0L

    /**
     * Reloads on every resume and asks the toolbar to refresh both the balance and the next-spin
     * text.
     */
    override fun onResume(owner: LifecycleOwner) {
        loadData()
        publish(UpdateToolbarBalanceEvent())
        publish(UpdateToolbarFortuneWheelNextSpinText())
    }

    /**
     * Stops countdowns while the screen is hidden. onResume restarts them through loadData.
     */
    override fun onPause(owner: LifecycleOwner) = stopTimerJobs()

    fun onPromoClicked(promoModel: PromoModel) {
        // A promo with a timer opens only when that timer is visible. For example, hasTimer true
        // with a null timer returns early, while hasTimer false opens either way.
        if (promoModel.hasTimer && promoModel.timer?.isTimerVisible != true) return
        publish(OpenPromoEvent(promoModel))
    }

    fun onGameClicked(game: GamePromoModel) {
        // The loading state wraps the analytics call and the launch event. A null game.id gives
        // the event a null id.
        viewModelScope.launch {
            loadingState.value = Loading
            analytics.trackLaunchGame(
                game.gameName,
                game.typeId,
                game.id,
                "search"
            )
            publish(
                GameLaunchEvent(
                    game.id?.toInt()
                )
            )
            loadingState.value = Normal
        }
    }

    fun onFortuneWheelClicked(fortuneWheel: FortuneWheelModel) {
        // The wheel cannot be opened while its cooldown timer is showing.
        if (fortuneWheel.hasTimer) return
        analytics.trackFortuneWheelLaunched(FortuneWheelType.PROMOS)
        publish(NavigationEvent(Navigation.FORTUNE_WHEEL, "fortune-wheel.shtml"))
    }

    fun onRefresh() {
        // Shows the spinner only when connected. When offline, hasInternetConnection() clears it
        // again straight away.
        isRefreshing.value = hasInternetConnection.value
        loadData()
    }

    /**
     * Guard for loadData. When offline it sets an error state with a Reload action and returns
     * false.
     */
    private fun hasInternetConnection(): Boolean {
        if (hasInternetConnection.value == false) {
            isRefreshing.value = false
            loadingState.value = com.privalix.androidnativermg.view.loading.Error(
                CustomThrowable(ErrorEventType.ERROR_NO_INTERNET.resId),
                OnErrorAction.Reload
            )
            return false
        }
        return true
    }

    private fun loadData() {
        if (!hasInternetConnection()) return
        viewModelScope.launch {
            loadingState.value = Loading
            // Old timers are stopped before the list is cleared, so the previous timer coroutine
            // is not still working on items that are being removed.
            stopTimerJobs()
            clearPromotions()
            when (val reference = prismicUseCase.loadPrismicReference()) {
                // With a null or empty reference nothing can be fetched, so the empty placeholder
                // is shown directly.
                null, "" -> {
                    promosList.add(EmptyPromoModel(stringResources.get(R.string.item_promo_empty_text)))
                    isRefreshing.value = false
                    loadingState.value = Normal
                }
                else -> {
                    // Both requests run at the same time. onDataLoaded runs only after both
                    // finish, so the next-spin timestamp is in place before timer data is
                    // computed.
                    supervisorScope {
                        awaitAll(
                            async {
                                gameLobbyUseCase.getThumbnails(
                                    reference,
                                    "%5B%5Bat(my._generic_carousel_template.uid%2C%20%22promo-page-android%22)%5D%5D",
                                    "%7B%0A%20%20_generic_carousel_template%20%7B%0A%20%20%20%20group%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20...%20on%20_generic_promo_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_promo_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D",
                                    { result ->
                                        when (result) {
                                            is ResultUseCase.Success -> {
                                                // Success only stages the groups. Showing them
                                                // happens later in onDataLoaded.
                                                onPromosLoaded(result.data?.group)
                                            }
                                            is ResultUseCase.ErrorCode -> {
                                                // Error results reset the flags and publish the
                                                // error event. onDataLoaded still runs after
                                                // awaitAll and, with nothing staged, shows the empty
                                                // placeholder.
                                                isRefreshing.value = false
                                                loadingState.value = Normal
                                                publish(result.errorEvent)
                                            }
                                            is ResultUseCase.Error -> {
                                                isRefreshing.value = false
                                                loadingState.value = Normal
                                                publish(result.errorEvent)
                                            }
                                        }
                                    }
                                )
                            },
                            async {
                                // Without a session id this request ends without changing
                                // fortuneWheelNextSpinTimeStamp.
                                val jSessionId = sessionManager.getJSessionId() ?: return@async
                                fortuneWheelNextSpinTimeStamp =
                                    promoDetailsRepository.getFortuneWheelNextSpinTime(jSessionId).toLong()
                            }
                        )
                        onDataLoaded()
                    }
                }
            }
        }
    }

    private fun clearPromotions() {
        // Removes everything except section header items.
        promosList.removeAll { it !is PromoSectionModel }
    }

    /**
     * Skips groups whose field isBroken, and also skips groups that mapToRecyclerItem maps to
     * null. So the staging list can stay empty even after a successful response.
     */
    internal fun onPromosLoaded(promosResult: List<Group>?) {
        promosResult
            ?.filter { !it.field.isBroken }
            ?.forEach {
                PromoUtils.mapToRecyclerItem(it, mapper, false)?.let {
                    promosResponseList.add(it)
                }
            }
    }

    internal fun onDataLoaded() {
        when {
            // Nothing survived mapping, so the placeholder is shown and the flags are reset here.
            promosResponseList.isEmpty() -> {
                promosList.add(EmptyPromoModel(stringResources.get(R.string.item_promo_empty_text)))
                isRefreshing.value = false
                loadingState.value = Normal
            }
            else -> {
                // Player details are fetched in a new coroutine. A missing user passes a null guid
                // and a null token.
                viewModelScope.launch {
                    val playerDetails = accountDetailsRepository.getPlayerDetails(
                        sessionManager.getUser()?.playerGuid,
                        sessionManager.getUser()?.apiToken
                    )
                    val userStatus = playerDetails?.registrationStatus

                    // Order matters: filter by registration status, then drop expired promos, then
                    // compute timers only for the promos that remain.
                    PromoUtils.filterPromotionsByStatus(promosResponseList, userStatus)
                    promoTimerUseCase.filterExpiredPromotions(promosResponseList)
                    promoTimerUseCase.setPromotionsTimerData(promosResponseList, fortuneWheelNextSpinTimeStamp)

                    // Moves the staged items into the displayed list and clears staging so the
                    // next load starts empty.
                    promosList.addAll(promosResponseList)
                    promosResponseList.clear()
                    startTimerJobs()
                    // The flags are posted rather than set, so they update asynchronously on the
                    // main thread.
                    isRefreshing.postValue(false)
                    loadingState.postValue(Normal)
                }
            }
        }
    }

    private fun startTimerJobs() {
        // The timer runs over promosList itself, not the staging list, so it sees exactly the
        // items on screen.
        timerJob = viewModelScope.launch {
            promoTimerUseCase.startPromotionsTimer(
                promosList
            )
        }
        timerJob?.start()
    }

    private fun stopTimerJobs() {
        // Cancels the job only if it is still running, then drops the reference in either case.
        if (timerJob?.isCompleted == false) {
            timerJob?.cancel()
        }
        timerJob = null
    }
}
