/*
 * Supplies LeaderboardFloatingViewUseCase to Koin; it needs no dependencies, so invoke ignores
 * both scope and parameters.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeaderboardFloatingViewUseCaseSingle : Function2<Scope, ParametersHolder, LeaderboardFloatingViewUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): LeaderboardFloatingViewUseCase {
        // Each call to invoke returns a new instance.
        return LeaderboardFloatingViewUseCase()
    }
}
