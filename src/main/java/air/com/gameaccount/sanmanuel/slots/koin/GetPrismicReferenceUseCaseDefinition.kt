/*
 * Builds a GetPrismicReferenceUseCase for Koin from a single prismicService dependency resolved
 * from the scope by its declared type; the parameters holder is ignored and nothing else is read.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [GetPrismicReferenceUseCase].
 */
internal object GetPrismicReferenceUseCaseDefinition:
    Function2<Scope, ParametersHolder, GetPrismicReferenceUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPrismicReferenceUseCase {
        return GetPrismicReferenceUseCase(
            prismicService = scope.get()
        )
    }
}
