/*
 * Constructs SanManuelGdprPolicyVM from build config, SanManuelApiService, the GDPR screen content
 * use case and core StringResources, all resolved in the Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.fragment.gdprpolicy.SanManuelGdprPolicyVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetGdprPolicyScreenContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelGdprPolicyVmFactory : Function2<Scope, ParametersHolder, SanManuelGdprPolicyVM> {

    /**
     * The argument layout is the same as the terms dialog factory's, but with a different content
     * use case, and the order must match the view model's constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): SanManuelGdprPolicyVM =
        SanManuelGdprPolicyVM(
            scope.get<BuildConfigField>(),
            scope.get<SanManuelApiService>(),
            scope.get<GetGdprPolicyScreenContentUseCase>(),
            scope.get<StringResources>()
        )
}
