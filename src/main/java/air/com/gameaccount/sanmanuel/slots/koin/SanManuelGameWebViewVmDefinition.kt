/*
 * Koin definition that creates a SanManuelGameWebViewVM from four scope bindings, including the
 * cookie and URL services, without reading any passed parameters.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.game.SanManuelGameWebViewVM

import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.service.UrlDataService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelGameWebViewVmDefinition : Function2<Scope, ParametersHolder, SanManuelGameWebViewVM> {
    /**
     * Each call resolves the bindings again; whether the same instances come back depends on how
     * each one is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SanManuelGameWebViewVM =
        SanManuelGameWebViewVM(
            scope.get<BuildConfigField>(),
            scope.get<InvalidateBalanceUseCase>(),
            scope.get<UrlDataService>(),
            scope.get<CookieService>()
        )
}
