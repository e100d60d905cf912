/*
 * Builds a GetWebViewUrlUseCase for Koin from two dependencies, sessionManager and
 * buildConfigField, both resolved from the scope by their declared constructor parameter types.
 * Parameters passed to invoke are ignored, and a missing definition for either dependency makes
 * Koin throw.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetWebViewUrlUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [GetWebViewUrlUseCase] that wires [SessionManager] and [BuildConfigField] into it.
 */
internal object GetWebViewUrlUseCaseDefinition:
    Function2<Scope, ParametersHolder, GetWebViewUrlUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetWebViewUrlUseCase {
        return GetWebViewUrlUseCase(
            sessionManager = scope.get(),
            buildConfigField = scope.get()
        )
    }
}
