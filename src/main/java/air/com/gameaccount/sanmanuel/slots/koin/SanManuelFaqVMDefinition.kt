/*
 * Builds the SanManuelFaqVM for Koin, passing it build config, the app's own SanManuelApiService,
 * string resources, a network monitor and the FAQ content use case, in that constructor order.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.fragment.faq.SanManuelFaqVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.util.SimNetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelFaqVMDefinition : (Scope, ParametersHolder) -> SanManuelFaqVM {
    /**
     * SanManuelApiService comes from this app's api package, so a definition for it must be
     * registered in a module this scope can reach, or this lookup throws.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SanManuelFaqVM = SanManuelFaqVM(
        scope.get<BuildConfigField>(),
        scope.get<SanManuelApiService>(),
        scope.get<StringResources>(),
        scope.get<SimNetworkMonitor>(),
        scope.get<GetFaqScreenContentUseCase>()
    )
}
