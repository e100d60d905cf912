/*
 * Builds PromoOptInUseCase for Koin, injecting just the SanManuelApiService resolved from the
 * scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoOptInUseCaseDefinition : Function2<Scope, ParametersHolder, PromoOptInUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): PromoOptInUseCase {
        // The explicit type argument makes Koin look up the SanManuelApiService binding directly
        // rather than inferring it.
        return PromoOptInUseCase(
            apiService = scope.get<SanManuelApiService>(),
        )
    }
}
