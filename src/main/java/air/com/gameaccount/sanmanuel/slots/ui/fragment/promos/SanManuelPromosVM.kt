/*
 * Supplies the promos screen with promotions fetched from Prismic and with the fortune wheel's
 * next spin time, building on the shared PromosVM. loadPrismicPromosData starts the promotions
 * query and the spin-time lookup together. Based on the promotions result it then resets the
 * refresh and loading state, publishes an error, or replaces promosResponseList, and after every
 * branch it calls onDataLoaded. getPrismicPromotions gives the use case the Prismic URL, a
 * URL-encoded query and fetch description, and lambdas for fetching and mapping. The spin-time
 * helper stores its value through the one-argument setFortuneWheelNextSpinTimeStamp.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.promos

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.mapper.PromoOfferMapper
import air.com.gameaccount.sanmanuel.slots.utils.PromoUtils

import com.privalix.androidnativermg.R
import com.privalix.core.event.ErrorEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Normal
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetPromoPromotionsUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.analytics.FortuneWheelType
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.PromosVM
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.util.SimNetworkMonitor

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

/**
 * Most constructor dependencies go straight to PromosVM; the private ones are kept here for the
 * Prismic fetch, the spin-time lookup, error text and click tracking.
 */
class SanManuelPromosVM(
    private val getPromotions: GetPromoPromotionsUseCase,
    private val apiService: SanManuelApiService,
    accountDetailsRepository: SanManuelAccountDetailsRepository,
    private val fortuneWheelGetNextSpinTimeUseCase: FortuneWheelGetNextSpinTimeUseCase,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
    promoTimerUseCase: PromoTimerUseCase,
    private val analytics: SimAnalytics,
    private val buildConfigField: BuildConfigField,
    private val cooladataEventTracker: CooladataEventTracker,
    simService: SimService,
    simNetworkMonitor: SimNetworkMonitor,
) : PromosVM(
    accountDetailsRepository,
    sessionManager,
    stringResources,
    promoTimerUseCase,
    analytics,
    buildConfigField,
    cooladataEventTracker,
    simService,
    simNetworkMonitor,
) {
    /**
     * If either deferred fails, awaitAll rethrows, so neither the when block nor onDataLoaded runs
     * for that load.
     */
    override suspend fun loadPrismicPromosData() = supervisorScope {
        // Promotions and the fortune wheel timer are loaded in parallel; only the promotions result is used here
        awaitAll(*listOf(async { getPrismicPromotions() }, async { setFortuneWheelNextSpinTimeStamp() }).toTypedArray()).run {
            // The awaited list holds mixed types, so a cast is needed; its first element is the
            // promotions result and its second is the Unit from the spin-time call.
            when (val result = first() as? GetPromoPromotionsUseCase.Result) {
                // An empty result and a failed cast are both handled here by ending the refresh
                // without an error event.
                GetPromoPromotionsUseCase.Result.EmptyPromos,
                null,
                -> {
                    isRefreshing.value = false
                    loadingState.value = Normal
                }

                GetPromoPromotionsUseCase.Result.Ignore -> {
                    isRefreshing.value = false
                    loadingState.value = Normal
                }

                is GetPromoPromotionsUseCase.Result.Error -> {
                    isRefreshing.value = false
                    loadingState.value = Normal
                    // When the result carries no message of its own, the localized generic
                    // promo-list error is shown.
                    publish(
                        ErrorEvent(
                            message = result.message ?: stringResources.get(R.string.error_loading_promo_list),
                        ),
                    )
                }

                is GetPromoPromotionsUseCase.Result.Success -> {
                    // The old list is replaced rather than appended to, so a refresh does not
                    // duplicate promos; this branch leaves isRefreshing and loadingState
                    // unchanged.
                    if (promosResponseList.isNotEmpty()) promosResponseList.clear()
                    promosResponseList.addAll(result.promos)
                }
            }

            // Runs for every result branch, including errors and empty results.
            onDataLoaded()
        }
    }

    /**
     * One fortune wheel launch is reported to both trackers, each tagged with the promos entry
     * point.
     */
    override fun onTrackFortuneWheelClicked() {
        analytics.trackFortuneWheelLaunched(FortuneWheelType.PROMOS)
        cooladataEventTracker.trackWheelOfFortune(fortuneWheelEntryPoint = "promos")
    }

    /**
     * The ref is looked up first and then taken from the first entry of refs. Only the first
     * search result is mapped: entries whose field isBroken are dropped, each remaining entry is
     * mapped with a new PromoOfferMapper and the false flag, and null mappings are skipped. A
     * missing result or group gives an empty list.
     */
    suspend fun getPrismicPromotions(): GetPromoPromotionsUseCase.Result {
        // The query and the GraphQL fetch description are sent URL-encoded
        return getPromotions(
            url = buildConfigField.urlPrismic,
            getPrismicRef = apiService::getPrismicRef,
            getPromosRef = { it.value.refs.first().ref },
            q = "%5B%5Bat(my._generic_carousel_template.uid%2C%20%22" + SimConfig.promosUid + "%22%29%5D%5D",
            fetchData = "%7B%0A%20%20_generic_carousel_template%20%7B%0A%20%20%20%20group%20%7B%0A%20%20%20%20%20%20field%20%7B%0A%20%20%20%20%20%20%20%20...%20on%20_generic_game_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_game_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%20%20...%20on%20_generic_promo_template%20%7B%0A%20%20%20%20%20%20%20%20%20%20..._generic_promo_templateFields%0A%20%20%20%20%20%20%20%20%7D%0A%20%20%20%20%20%20%7D%0A%20%20%20%20%7D%0A%20%20%7D%0A%7D",
            getPromos = { ref, q, fetchData ->
                apiService.getPrismicOffers(
                    ref,
                    q,
                    fetchData,
                )
            },
            mapPromosResponseToPromos = { promos ->
                val promoOfferMapper = PromoOfferMapper()
                val collection = promos.results.firstOrNull()
                    ?.data
                    ?.group
                    ?.filter { it.field.isBroken.not() }

                collection?.mapNotNull { rawPromo -> PromoUtils.mapToRecyclerItem(rawPromo, promoOfferMapper, false) }
                    ?: emptyList()
            },
        )
    }

    /**
     * A missing user sends nulls for the session id, player GUID and token instead of skipping the
     * call.
     */
    private suspend fun setFortuneWheelNextSpinTimeStamp() {
        fortuneWheelGetNextSpinTimeUseCase(
            sessionManager.user?.sessionId,
            sessionManager.user?.playerGuid,
            sessionManager.user?.apiToken,
            SimConfig.getFortuneWheelTimerFromThunderbite,
        ).run {
            // Falls back to 0 when the next spin time could not be obtained
            (this as? ResultUseCase.Success)?.data
                .run { setFortuneWheelNextSpinTimeStamp(this ?: 0) }
        }
    }
}
