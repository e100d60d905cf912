/*
 * Supplies FreePlayMoreInfoDialogVM to Koin, wiring it with the SimService and SessionManager
 * found in the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.dialog.credits.FreePlayMoreInfoDialogVM
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FreePlayMoreInfoDialogVmFactory : Function2<Scope, ParametersHolder, FreePlayMoreInfoDialogVM> {

    /**
     * The ParametersHolder is unused, so callers cannot pass per-instance values, and each call
     * constructs a new view model.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): FreePlayMoreInfoDialogVM =
        FreePlayMoreInfoDialogVM(scope.get<SimService>(), scope.get<SessionManager>())
}
