/*
 * Koin definition that builds a SanManuelLoyaltyLoungeVM from ten dependencies looked up by type
 * in the scope, mixing loyalty use cases, the app's own API service, build information and shared
 * session, analytics and balance services.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.fragment.loyalty.SanManuelLoyaltyLoungeVM
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase

import com.privalix.core.koin.resources.StringResources
import com.privalix.core.utils.BuildTypeProvider
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.GetLoyaltyGamesUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelLoyaltyLoungeVmDefinition : Function2<Scope, ParametersHolder, SanManuelLoyaltyLoungeVM> {
    /**
     * No qualifiers are used, so each requested type needs an unqualified binding visible from
     * this scope; the parameters holder is left unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SanManuelLoyaltyLoungeVM =
        SanManuelLoyaltyLoungeVM(
            scope.get<GetLoyaltyGamesUseCase>(),
            scope.get<GetLoyaltyCardMoreInfoUseCase>(),
            scope.get<BuildConfigField>(),
            scope.get<SanManuelApiService>(),
            scope.get<BuildTypeProvider>(),
            scope.get<SimService>(),
            scope.get<SessionManager>(),
            scope.get<SimAnalytics>(),
            scope.get<StringResources>(),
            scope.get<GetBalanceUseCase>(),
            )
}
