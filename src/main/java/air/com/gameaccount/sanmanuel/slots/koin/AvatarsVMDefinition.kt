/*
 * Constructs an AvatarsVM for Koin from four scope lookups: the session manager, avatar use case,
 * sim service and string resources.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.AvatarsVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AvatarsVMDefinition : (Scope, ParametersHolder) -> AvatarsVM {
    /**
     * Arguments are positional, so their order must follow AvatarsVM's constructor, and scope.get
     * throws if any of these types has no definition in the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AvatarsVM = AvatarsVM(
        scope.get<SessionManager>(),
        scope.get<AvatarUseCase>(),
        scope.get<SimService>(),
        scope.get<StringResources>()
    )
}
