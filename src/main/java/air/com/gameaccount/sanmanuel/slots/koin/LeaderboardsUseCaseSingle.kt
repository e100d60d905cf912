/*
 * Koin definition for LeaderboardsUseCase, which combines the API client with a buildConfigField
 * value found by its parameter type.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.LeaderboardsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeaderboardsUseCaseSingle : Function2<Scope, ParametersHolder, LeaderboardsUseCase> {

    /**
     * Without the explicit type argument on the client lookup, Koin would use whatever type the
     * constructor declares for client.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): LeaderboardsUseCase {
        // The lookup is keyed on SanManuelApiService.
        return LeaderboardsUseCase(
            client = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get()
        )
    }
}
