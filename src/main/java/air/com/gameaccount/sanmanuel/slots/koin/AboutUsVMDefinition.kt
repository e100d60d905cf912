/*
 * Builds an AboutUsVM for Koin by resolving its string resources, URL data service and
 * build-config field from the given scope, then passing them to the constructor in that order.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.aboutus.AboutUsVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AboutUsVMDefinition : (Scope, ParametersHolder) -> AboutUsVM {
    override fun invoke(scope: Scope, params: ParametersHolder): AboutUsVM = AboutUsVM(
        scope.get<StringResources>(),
        scope.get<UrlDataService>(),
        scope.get<BuildConfigField>()
    )
}
