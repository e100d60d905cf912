/*
 * Builds LeaderboardTimerUseCase from one dependency that Koin resolves from the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeaderboardTimerUseCaseSingle : Function2<Scope, ParametersHolder, LeaderboardTimerUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): LeaderboardTimerUseCase {
        // The type scope.get() looks up is inferred from the constructor's parameter, so changing
        // that signature changes what is fetched.
        return LeaderboardTimerUseCase(scope.get())
    }
}
