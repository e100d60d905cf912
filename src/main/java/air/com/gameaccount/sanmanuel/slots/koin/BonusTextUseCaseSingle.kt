/*
 * Builds the bonus-text use case as a Koin definition. invoke creates two per-endpoint functions,
 * one for credit-store bonus text and one for registration bonus text, wraps them in a
 * BonusTextApiDelegate and passes that to BonusTextUseCaseImpl. The ParametersHolder is ignored,
 * so every dependency comes from the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import com.privalix.modules.sim.domain.usecase.BonusTextApiDelegate
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.BonusTextUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BonusTextUseCaseSingle : Function2<Scope, ParametersHolder, BonusTextUseCase<CreditStoreBonusResponse, RegistrationBonusResponse>> {
    override fun invoke(scope: Scope, it: ParametersHolder): BonusTextUseCase<CreditStoreBonusResponse, RegistrationBonusResponse> {
        // Each function does its own scope.get for SanManuelApiService. The two share one instance
        // only if that definition is a single; a factory definition would give each function its
        // own.
        return BonusTextUseCaseImpl(
            BonusTextApiDelegate(
                creditStoreBonusApiDelegate = CreditStoreBonusTextFunction(
                    service = scope.get<SanManuelApiService>(),
                ),
                registrationBonusApiDelegate = RegistrationBonusTextFunction(
                    service = scope.get<SanManuelApiService>()
                )
            )
        )
    }
}
