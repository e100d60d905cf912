/*
 * Gives Koin a GamesService made with its no-argument constructor. Neither the scope nor the
 * parameters are read, so each call returns a fresh instance with nothing injected.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.service.GamesService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GamesServiceDefinition : Function2<Scope, ParametersHolder, GamesService> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GamesService {
        return GamesService()
    }

}
