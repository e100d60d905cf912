/*
 * Provides the onboarding delegate to Koin. The delegate is given the getOnBoarding function of
 * the scope's SanManuelApiService, not the service object itself.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import com.privalix.modules.sim.presentation.viewmodel.PrismicOnBoardingApiServiceDelegate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrismicOnBoardingDelegateSingle : Function2<Scope, ParametersHolder, PrismicOnBoardingApiServiceDelegate<PrismicOnBoardingResponse>> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PrismicOnBoardingApiServiceDelegate<PrismicOnBoardingResponse> {
        // The bound reference captures the service instance fetched here. The delegate keeps
        // calling that same instance and never looks the service up again.
        return PrismicOnBoardingApiServiceDelegate(scope.get<SanManuelApiService>()::getOnBoarding)
    }
}
