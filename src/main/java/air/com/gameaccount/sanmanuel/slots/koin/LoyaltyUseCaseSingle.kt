/*
 * Builds LoyaltyUseCase from the scope's SanManuelApiService and buildConfigField, the same two
 * dependencies the leaderboards definition uses.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.LoyaltyUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyUseCaseSingle : Function2<Scope, ParametersHolder, LoyaltyUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): LoyaltyUseCase {
        // Koin throws if either lookup has no definition, so invoke fails before any use case is
        // created.
        return LoyaltyUseCase(
            client = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get(),
        )
    }
}
