/*
 * Creates PlayerExperienceUseCase for Koin, resolving the SanManuelApiService, string resources
 * and build-config field from the scope on each invocation.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlayerExperienceUseCaseDefinition : Function2<Scope, ParametersHolder, PlayerExperienceUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): PlayerExperienceUseCase {
        // Each dependency must already be registered in Koin, otherwise this call throws.
        return PlayerExperienceUseCase(
            apiService = scope.get<SanManuelApiService>(),
            stringResources = scope.get(),
            buildConfigField = scope.get(),
        )
    }
}
