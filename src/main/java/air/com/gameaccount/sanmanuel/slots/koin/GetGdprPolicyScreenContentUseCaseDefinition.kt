/*
 * Builds a GetGdprPolicyScreenContentUseCase for Koin by resolving its three collaborators from
 * the scope passed to invoke. The parameters holder is never read, so every instance is assembled
 * only from whatever the scope already holds.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.api.PrismicApiService
import com.privalix.modules.sim.domain.usecase.GetGdprPolicyScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.prismicmapper.GdprPolicyScreenTitleAndTextContentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [GetGdprPolicyScreenContentUseCase] that wires [GetPrismicReferenceUseCase],
 * [PrismicApiService] and [GdprPolicyScreenTitleAndTextContentMapper] into it.
 */
internal object GetGdprPolicyScreenContentUseCaseDefinition: Function2<Scope, ParametersHolder, GetGdprPolicyScreenContentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetGdprPolicyScreenContentUseCase {
        // getPrismicReference and apiService are resolved by their declared parameter types, while
        // contentMapper is looked up under GdprPolicyScreenTitleAndTextContentMapper named
        // explicitly. A missing definition for any of the three makes Koin throw instead of
        // returning.
        return GetGdprPolicyScreenContentUseCase(
            getPrismicReference = scope.get(),
            apiService = scope.get(),
            contentMapper = scope.get<GdprPolicyScreenTitleAndTextContentMapper>()
        )
    }
}
