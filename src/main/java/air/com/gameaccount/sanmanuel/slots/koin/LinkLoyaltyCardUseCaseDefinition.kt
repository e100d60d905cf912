/*
 * Supplies Koin with a definition for LinkLoyaltyCardUseCase, built from the SanManuelApiService
 * and build-config field resolved in the current scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.LinkLoyaltyCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LinkLoyaltyCardUseCaseDefinition : Function2<Scope, ParametersHolder, LinkLoyaltyCardUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): LinkLoyaltyCardUseCase {
        // A new instance is constructed on every invoke call.
        return LinkLoyaltyCardUseCase(
            apiService = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get(),
        )
    }
}
