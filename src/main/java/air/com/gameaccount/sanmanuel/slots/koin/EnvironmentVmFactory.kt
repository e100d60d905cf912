/*
 * Builds an EnvironmentVM from six dependencies resolved in the given Koin scope and ignores any
 * caller parameters. Its Scope-and-ParametersHolder signature matches the shape Koin expects for a
 * definition.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.common.EnvironmentsProvider
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.viewmodel.environment.EnvironmentVM
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.service.UrlDataService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EnvironmentVmFactory : Function2<Scope, ParametersHolder, EnvironmentVM> {

    /**
     * Arguments are positional, so their order must match EnvironmentVM's constructor. If any of
     * these types has no definition in the scope, get throws.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): EnvironmentVM =
        EnvironmentVM(
            scope.get<UrlDataService>(),
            scope.get<EnvironmentsProvider>(),
            scope.get<GamesService>(),
            scope.get<SimService>(),
            scope.get<StringResources>(),
            scope.get<BuildConfigField>()
        )
}
