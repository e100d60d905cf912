/*
 * Koin definition for PromoTimerUseCase, whose single constructor argument is looked up in the
 * scope by its inferred type.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoTimerUseCaseSingle : Function2<Scope, ParametersHolder, PromoTimerUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): PromoTimerUseCase {
        // The parameters holder is ignored, so values passed at injection time never reach this
        // use case.
        return PromoTimerUseCase(scope.get())
    }
}
