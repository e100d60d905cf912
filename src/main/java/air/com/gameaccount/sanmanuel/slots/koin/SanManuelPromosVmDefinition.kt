/*
 * Koin definition that creates a SanManuelPromosVM from twelve dependencies resolved by type from
 * the scope, combining promotion, fortune-wheel and timer use cases with the app API service,
 * account repository and shared session, analytics and network services.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.ui.fragment.promos.SanManuelPromosVM

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetPromoPromotionsUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.SimNetworkMonitor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelPromosVmDefinition : Function2<Scope, ParametersHolder, SanManuelPromosVM> {
    /**
     * The parameters holder is not consulted, so every input must already be bound, and the
     * positional arguments must follow the constructor order.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SanManuelPromosVM =
        SanManuelPromosVM(
            scope.get<GetPromoPromotionsUseCase>(),
            scope.get<SanManuelApiService>(),
            scope.get<SanManuelAccountDetailsRepository>(),
            scope.get<FortuneWheelGetNextSpinTimeUseCase>(),
            scope.get<SessionManager>(),
            scope.get<StringResources>(),
            scope.get<PromoTimerUseCase>(),
            scope.get<SimAnalytics>(),
            scope.get<BuildConfigField>(),
            scope.get<CooladataEventTracker>(),
            scope.get<SimService>(),
            scope.get<SimNetworkMonitor>(),
        )
}
