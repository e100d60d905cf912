/*
 * Builds a new LiveAgentVM on each call, pulling UrlDataService and BuildConfigField from the
 * given Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.viewmodel.webview.LiveAgentVM
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LiveAgentVMFactory : (Scope, ParametersHolder) -> LiveAgentVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LiveAgentVM {
        // A missing definition for either type makes Koin throw before the VM exists.
        return LiveAgentVM(
            scope.get<UrlDataService>(),
            scope.get<BuildConfigField>()
        )
    }
}
