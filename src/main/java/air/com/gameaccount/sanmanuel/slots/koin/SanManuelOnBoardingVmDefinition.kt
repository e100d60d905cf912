/*
 * Koin definition for SanManuelOnBoardingVM that resolves two of its four dependencies under type
 * qualifiers, so those bindings must be registered with matching qualifiers or the lookup fails.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import air.com.gameaccount.sanmanuel.slots.ui.fragment.onboarding.SanManuelOnBoardingVM

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.GetOnBoardingUseCase
import com.privalix.modules.sim.domain.usecase.SimPrismicReferenceUseCase
import com.privalix.modules.sim.presentation.service.SimService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope

internal object SanManuelOnBoardingVmDefinition : Function2<Scope, ParametersHolder, SanManuelOnBoardingVM> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SanManuelOnBoardingVM =
        SanManuelOnBoardingVM(
            scope.get<SimService>(),
            scope.get<SimPrismicReferenceUseCase>(qualifier<SimPrismicReferenceUseCase>()),
            scope.get<GetOnBoardingUseCase<PrismicOnBoardingResponse>>(qualifier<GetOnBoardingUseCase<PrismicOnBoardingResponse>>()),
            scope.get<StringResources>(),
        )
}
