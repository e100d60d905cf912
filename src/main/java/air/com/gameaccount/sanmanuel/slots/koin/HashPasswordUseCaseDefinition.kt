/*
 * Provides Koin with a HashPasswordUseCase from its no-argument constructor. Nothing is resolved
 * from the scope and the parameters are ignored, so every call yields a fresh instance.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HashPasswordUseCaseDefinition : Function2<Scope, ParametersHolder, HashPasswordUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HashPasswordUseCase = HashPasswordUseCase()

}
