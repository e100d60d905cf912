/*
 * Builds a GetLoyaltyGamesUseCase for Koin, pulling getPrismicReferenceUseCase, prismicService and
 * gamesService from the scope, each resolved by its declared constructor parameter type; invoke's
 * parameters are never read.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.GetLoyaltyGamesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [GetLoyaltyGamesUseCase].
 */
internal object GetLoyaltyGamesUseCaseDefinition: Function2<Scope, ParametersHolder, GetLoyaltyGamesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLoyaltyGamesUseCase {
        return GetLoyaltyGamesUseCase(
            getPrismicReferenceUseCase = scope.get(),
            prismicService = scope.get(),
            gamesService = scope.get()
        )
    }
}
