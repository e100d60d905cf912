/*
 * Builds GetFavoriteGamesUseCase for Koin from the SanManuelApiService and string resources found
 * in the resolving scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.GetFavoriteGamesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFavoriteGamesUseCaseDefinition : Function2<Scope, ParametersHolder, GetFavoriteGamesUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): GetFavoriteGamesUseCase {
        // The API service is requested by explicit type, while string resources are matched by the
        // parameter's type.
        return GetFavoriteGamesUseCase(
            apiService = scope.get<SanManuelApiService>(),
            stringResources = scope.get(),
        )
    }
}
