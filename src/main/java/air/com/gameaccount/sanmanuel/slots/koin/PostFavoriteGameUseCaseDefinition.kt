/*
 * Builds PostFavoriteGameUseCase for Koin with the same three dependencies as the delete-favorite
 * definition: API service, build-config field and string resources.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostFavoriteGameUseCaseDefinition : Function2<Scope, ParametersHolder, PostFavoriteGameUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): PostFavoriteGameUseCase {
        // The untyped get() calls infer their types from the constructor parameters.
        return PostFavoriteGameUseCase(
            apiService = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get(),
            stringResources = scope.get(),
        )
    }
}
