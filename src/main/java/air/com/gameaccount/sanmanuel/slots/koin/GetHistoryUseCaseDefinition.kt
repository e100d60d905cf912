/*
 * Creates GetHistoryUseCase for Koin, pulling the SanManuelApiService and string resources from
 * the scope passed in.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.GetHistoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetHistoryUseCaseDefinition : Function2<Scope, ParametersHolder, GetHistoryUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): GetHistoryUseCase {
        // A missing binding for either dependency makes Koin throw at resolution time.
        return GetHistoryUseCase(
            apiService = scope.get<SanManuelApiService>(),
            stringResources = scope.get(),
        )
    }
}
