/*
 * Builds DeleteFavoriteGameUseCase for Koin, resolving its API service, build-config field and
 * string resources from the calling scope each time the definition is invoked.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteFavoriteGameUseCaseDefinition : Function2<Scope, ParametersHolder, DeleteFavoriteGameUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): DeleteFavoriteGameUseCase {
        // Each untyped get() call resolves by the declared type of the constructor parameter it
        // fills.
        return DeleteFavoriteGameUseCase(
            apiService = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get(),
            stringResources = scope.get(),
        )
    }
}
