/*
 * Builds a new ContactUsVM on each call by resolving its three dependencies by type from the given
 * Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.viewmodel.webview.ContactUsVM
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContactUsVMFactory : (Scope, ParametersHolder) -> ContactUsVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContactUsVM {
        // Lookups run left to right in constructor order, and a type with no definition in the
        // scope makes Koin throw before any VM is built.
        return ContactUsVM(
            scope.get<StringResources>(),
            scope.get<BuildConfigField>(),
            scope.get<UrlDataService>()
        )
    }
}
