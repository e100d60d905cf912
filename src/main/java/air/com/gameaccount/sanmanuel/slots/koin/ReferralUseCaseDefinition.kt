/*
 * Builds a ReferralUseCase for Koin from one referralRepository dependency resolved from the scope
 * by its declared parameter type; invoke's parameters are ignored and nothing else is read.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.repository.ReferralRepository
import com.privalix.modules.sim.domain.usecase.ReferralUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [ReferralUseCase] that wires [ReferralRepository] into it.
 */
internal object ReferralUseCaseDefinition: Function2<Scope, ParametersHolder, ReferralUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReferralUseCase {
        return ReferralUseCase(
            referralRepository = scope.get()
        )
    }
}
