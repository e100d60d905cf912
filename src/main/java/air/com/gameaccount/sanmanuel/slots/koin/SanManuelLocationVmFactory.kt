/*
 * Supplies SanManuelLocationVM with use cases for getting the current location and resolving an
 * address from it, plus the remote config use case.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.dialog.location.SanManuelLocationVM
import com.privalix.modules.gmslocation.domain.usecase.GetCurrentLocationUseCase
import com.privalix.modules.gmslocation.domain.usecase.ResolveAddressFromLocationUseCase
import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelLocationVmFactory : Function2<Scope, ParametersHolder, SanManuelLocationVM> {

    /**
     * All three come from the scope on each call. The ParametersHolder is not consulted, so no
     * location input is passed in here.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SanManuelLocationVM =
        SanManuelLocationVM(
            scope.get<GetCurrentLocationUseCase>(),
            scope.get<ResolveAddressFromLocationUseCase>(),
            scope.get<RemoteConfigUseCase>()
        )
}
