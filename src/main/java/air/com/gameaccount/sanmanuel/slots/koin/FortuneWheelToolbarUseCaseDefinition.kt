/*
 * Builds FortuneWheelToolbarUseCase for Koin, injecting only the coroutine dispatcher provider
 * looked up in the resolving scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.FortuneWheelToolbarUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FortuneWheelToolbarUseCaseDefinition : Function2<Scope, ParametersHolder, FortuneWheelToolbarUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): FortuneWheelToolbarUseCase {
        // The dispatcher provider's type is inferred from the constructor parameter.
        return FortuneWheelToolbarUseCase(
            coroutineDispatcherProvider = scope.get(),
        )
    }
}
