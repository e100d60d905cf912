/*
 * Builds a GetPromoPromotionsUseCase for Koin, pulling its getPrismicReferenceUseCase and
 * prismicApiService arguments from the scope by their declared parameter types; the parameters
 * passed to invoke are ignored.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.GetPromoPromotionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [GetPromoPromotionsUseCase].
 */
internal object GetPromoPromotionsUseCaseDefinition: Function2<Scope, ParametersHolder, GetPromoPromotionsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPromoPromotionsUseCase {
        return GetPromoPromotionsUseCase(
            getPrismicReferenceUseCase = scope.get(),
            prismicApiService = scope.get(),
        )
    }
}
