/*
 * Builds a new SanManuelTermsAndConditionsVM on each call from five dependencies resolved by type
 * in the given Koin scope, pairing a network monitor with the terms content use case and the API
 * service.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.fragment.terms.SanManuelTermsAndConditionsVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.util.SimNetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TermsAndConditionsVMFactory : (Scope, ParametersHolder) -> SanManuelTermsAndConditionsVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SanManuelTermsAndConditionsVM {
        // Each lookup follows constructor order and throws if its type is not defined in the
        // scope.
        return SanManuelTermsAndConditionsVM(
            scope.get<BuildConfigField>(),
            scope.get<SanManuelApiService>(),
            scope.get<GetTermsScreenContentUseCase>(),
            scope.get<StringResources>(),
            scope.get<SimNetworkMonitor>()
        )
    }
}
