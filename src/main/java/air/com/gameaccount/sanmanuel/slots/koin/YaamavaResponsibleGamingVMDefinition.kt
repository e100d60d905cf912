/*
 * Builds a YaamavaResponsibleGamingVM for Koin from the URL data service and build-config field
 * found in the given scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.responsiblegaming.YaamavaResponsibleGamingVM
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object YaamavaResponsibleGamingVMDefinition : (Scope, ParametersHolder) -> YaamavaResponsibleGamingVM {
    /**
     * Either lookup throws if its type is not defined in the scope, so the VM is never built with
     * only one of its two dependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): YaamavaResponsibleGamingVM = YaamavaResponsibleGamingVM(
        scope.get<UrlDataService>(),
        scope.get<BuildConfigField>()
    )
}
