/*
 * Builds a SessionCheckNewUseCase for Koin from three dependencies in the calling scope, and
 * leaves the ParametersHolder unused.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.SessionCheckNewUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionCheckNewUseCaseDefinition : Function2<Scope, ParametersHolder, SessionCheckNewUseCase> {
    /**
     * The first argument names SanManuelApiService explicitly. The untyped second and third get()
     * calls are each resolved from the constructor parameter type at their position.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionCheckNewUseCase =
        SessionCheckNewUseCase(
            scope.get<SanManuelApiService>(),
            scope.get(),
            scope.get(),
        )
}
