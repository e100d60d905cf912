/*
 * Supplies SimService to Koin with two positional dependencies resolved from the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.presentation.service.SimService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimServiceSingle : Function2<Scope, ParametersHolder, SimService> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SimService {
        // Both arguments are matched by position and inferred type, so reordering the
        // constructor's parameters changes what each lookup fetches.
        return SimService(
            scope.get(),
            scope.get()
        )
    }
}
