/*
 * Builds PurchaseLimitVM from the URL data service, cookie service and build config field held in
 * the Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.webview.purchaselimit.PurchaseLimitVM
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PurchaseLimitVmFactory : Function2<Scope, ParametersHolder, PurchaseLimitVM> {

    /**
     * Arguments go in constructor order, and any type missing from the scope makes get throw at
     * construction time.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PurchaseLimitVM =
        PurchaseLimitVM(scope.get<UrlDataService>(), scope.get<CookieService>(), scope.get<BuildConfigField>())
}
