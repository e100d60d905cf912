package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import com.privalix.modules.sim.domain.usecase.StoreRemoteConfigUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition for [StoreRemoteConfigUseCase] that wires [RemoteConfigUseCase] into it.
 */
internal object StoreRemoteConfigUseCaseDefinition: Function2<Scope, ParametersHolder, StoreRemoteConfigUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StoreRemoteConfigUseCase {
        // isDebugBuild is fixed to false and parameters are ignored, so no caller can obtain
        // an instance with it set true through this definition.
        return StoreRemoteConfigUseCase(
            isDebugBuild = false,
            remoteConfigUseCase = scope.get()
        )
    }
}
