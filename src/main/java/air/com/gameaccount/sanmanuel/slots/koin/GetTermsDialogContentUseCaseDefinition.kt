/*
 * Builds a GetTermsDialogContentUseCase for Koin by resolving its three collaborators from the
 * scope passed to invoke. The parameters holder is never read, so each instance depends only on
 * definitions already registered in that scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.prismicmapper.TermsDialogAccordionContentMapper
import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsDialogContentUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.TermsDialogContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [GetTermsDialogContentUseCase] that wires [GetPrismicReferenceUseCase],
 * [PrismicApiService] and [TermsDialogContentMapper] into it.
 */
internal object GetTermsDialogContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetTermsDialogContentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetTermsDialogContentUseCase {
        // getPrismicReferenceUseCase and prismicApiService are resolved by their declared
        // parameter types, but termDialogAccordionContentMapper is looked up under
        // TermsDialogAccordionContentMapper given explicitly, so a definition registered for that
        // type must exist or Koin throws here.
        return GetTermsDialogContentUseCase(
            getPrismicReferenceUseCase = scope.get(),
            prismicApiService = scope.get(),
            termDialogAccordionContentMapper = scope.get<TermsDialogAccordionContentMapper>()
        )
    }
}
