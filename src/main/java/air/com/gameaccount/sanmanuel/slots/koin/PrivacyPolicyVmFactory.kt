/*
 * Gives Koin a builder for PrivacyPolicyVM whose only dependency is the UrlDataService in scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.privacypolicy.PrivacyPolicyVM
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrivacyPolicyVmFactory : Function2<Scope, ParametersHolder, PrivacyPolicyVM> {

    /**
     * The return type is inferred, and the ParametersHolder is ignored.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = PrivacyPolicyVM(scope.get<UrlDataService>())
}
