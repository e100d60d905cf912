/*
 * Builds a GetFaqScreenContentUseCase for Koin by resolving its three collaborators from the scope
 * passed to invoke. The parameters holder is never read, so a caller cannot supply or override any
 * argument at resolution time.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.FaqScreenAccordionContentMapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [GetFaqScreenContentUseCase] that wires [GetPrismicReferenceUseCase],
 * [PrismicApiService] and [FaqScreenAccordionContentMapper] into it.
 */
internal object GetFaqScreenContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetFaqScreenContentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetFaqScreenContentUseCase {
        // The first two arguments are resolved by their declared constructor parameter types,
        // while the mapper is looked up under FaqScreenAccordionContentMapper given explicitly. If
        // any of the three has no definition in the scope, Koin throws and no instance is built.
        return GetFaqScreenContentUseCase(
            getPrismicReferenceUseCase = scope.get(),
            prismicApiService = scope.get(),
            faqScreenAccordionContentMapper = scope.get<FaqScreenAccordionContentMapper>()
        )
    }
}
