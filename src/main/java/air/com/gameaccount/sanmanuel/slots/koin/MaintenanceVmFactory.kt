/*
 * Provides MaintenanceVM with the session renewal and new-session-check use cases from the Koin
 * scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.SessionCheckNewUseCase
import com.privalix.modules.sim.domain.usecase.SessionRenewalUseCase
import com.privalix.modules.sim.presentation.viewmodel.MaintenanceVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MaintenanceVmFactory : Function2<Scope, ParametersHolder, MaintenanceVM> {

    /**
     * Both use cases are looked up on every call and passed in renewal-then-check order to match
     * the constructor.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): MaintenanceVM =
        MaintenanceVM(scope.get<SessionRenewalUseCase>(), scope.get<SessionCheckNewUseCase>())
}
