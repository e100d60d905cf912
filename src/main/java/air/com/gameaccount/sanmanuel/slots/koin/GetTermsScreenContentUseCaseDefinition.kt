/*
 * Builds a GetTermsScreenContentUseCase for Koin by resolving its three collaborators from the
 * scope passed to invoke. The parameters holder is never read, so each instance depends only on
 * definitions already registered in that scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsScreenAccordionContentMapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsScreenContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [GetTermsScreenContentUseCase] that wires [GetPrismicReferenceUseCase],
 * [PrismicApiService] and [TermsScreenContentMapper] into it.
 */
internal object GetTermsScreenContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetTermsScreenContentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTermsScreenContentUseCase {
        // getPrismicReferenceUseCase and prismicApiService are resolved by their declared
        // parameter types, but termsScreenAccordionContentMapper is looked up under
        // TermsScreenAccordionContentMapper given explicitly, so a definition registered for that
        // type must exist or Koin throws here.
        return GetTermsScreenContentUseCase(
            getPrismicReferenceUseCase = scope.get(),
            prismicApiService = scope.get(),
            termsScreenAccordionContentMapper = scope.get<TermsScreenAccordionContentMapper>()
        )
    }
}
