/*
 * Gives Koin a definition that builds PromoCodeUseCase from the SanManuelApiService and
 * build-config field found in the resolving scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.PromoCodeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoCodeUseCaseDefinition : Function2<Scope, ParametersHolder, PromoCodeUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): PromoCodeUseCase {
        // Resolution throws if either binding is absent from Koin.
        return PromoCodeUseCase(
            apiService = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get(),
        )
    }
}
