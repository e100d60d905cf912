/*
 * Koin definition that builds a SanManuelCreditsVM from seventeen dependencies resolved from the
 * scope on each invocation, covering billing, promo code, session, analytics and serialization
 * services. The parameters holder is not read, so every input comes from bindings.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.ui.fragment.credits.SanManuelCreditsVM

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.billing.data.service.PurchasesDataServiceNative
import com.privalix.modules.billing.domain.usecases.ClearCachedProductsUseCase
import com.privalix.modules.billing.domain.usecases.ConfigurableProductsUseCase
import com.privalix.modules.billing.domain.usecases.FetchProductsUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.PromoCodeUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService

import kotlinx.serialization.json.Json

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelCreditsVmDefinition : Function2<Scope, ParametersHolder, SanManuelCreditsVM> {
    /**
     * Arguments are passed by position, so any reordering must follow the constructor exactly; a
     * swap between parameters of the same type would still compile.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SanManuelCreditsVM =
        SanManuelCreditsVM(
            scope.get<PurchasesDataServiceNative>(),
            scope.get<FetchProductsUseCase>(),
            scope.get(),
            scope.get(),
            scope.get<PromoCodeUseCase>(),
            scope.get<UrlDataService>(),
            scope.get<SessionManager>(),
            scope.get<StringResources>(),
            scope.get<SimAnalytics>(),
            scope.get<SimService>(),
            scope.get<SanManuelAccountDetailsRepository>(),
            scope.get<InvalidateBalanceUseCase>(),
            scope.get<BuildConfigField>(),
            scope.get<CooladataEventTracker>(),
            scope.get<Json>(),
            scope.get<ConfigurableProductsUseCase>(),
            scope.get<ClearCachedProductsUseCase>(),
        )
}
