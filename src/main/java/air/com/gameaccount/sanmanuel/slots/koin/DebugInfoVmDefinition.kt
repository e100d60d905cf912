/*
 * Builds a DebugInfoVM for Koin by resolving its single use-case dependency from the scope each
 * time the definition runs.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.GetDebugInfoItemsUseCase
import com.privalix.modules.sim.presentation.viewmodel.DebugInfoVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DebugInfoVmDefinition : Function2<Scope, ParametersHolder, DebugInfoVM> {
    /**
     * The parameters holder is ignored, so callers cannot pass values in.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DebugInfoVM =
        DebugInfoVM(
            scope.get<GetDebugInfoItemsUseCase>(),
        )
}
