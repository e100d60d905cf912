/*
 * Builds a GetLobbyPromotionsUseCase for Koin, pulling its getPrismicReferenceUseCase and
 * prismicService arguments from the scope by their declared parameter types; the parameters passed
 * to invoke are ignored.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.GetLobbyPromotionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [GetLobbyPromotionsUseCase].
 */
internal object GetLobbyPromotionsUseCaseDefinition: Function2<Scope, ParametersHolder, GetLobbyPromotionsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetLobbyPromotionsUseCase {
        return GetLobbyPromotionsUseCase(
            getPrismicReferenceUseCase = scope.get(),
            prismicService = scope.get(),
        )
    }
}
