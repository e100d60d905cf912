/*
 * Builds a GetLobbyGamesUseCase for Koin, pulling its getPrismicReference, prismicApi and
 * gamesService arguments from the scope, each resolved by the constructor's declared parameter
 * type; invoke's parameters are ignored.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.GetLobbyGamesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [GetLobbyGamesUseCase].
 */
internal object GetLobbyGamesUseCaseDefinition: Function2<Scope, ParametersHolder, GetLobbyGamesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLobbyGamesUseCase {
        return GetLobbyGamesUseCase(
            getPrismicReference = scope.get(),
            prismicApi = scope.get(),
            gamesService = scope.get()
        )
    }
}
