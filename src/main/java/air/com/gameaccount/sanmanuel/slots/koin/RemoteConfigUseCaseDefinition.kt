/*
 * Builds RemoteConfigUseCase for Koin from a remote config service and a JSON instance, both
 * resolved from the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteConfigUseCaseDefinition : Function2<Scope, ParametersHolder, RemoteConfigUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): RemoteConfigUseCase {
        // Both types are inferred from the constructor parameters.
        return RemoteConfigUseCase(
            remoteConfigService = scope.get(),
            json = scope.get(),
        )
    }
}
