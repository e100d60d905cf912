/*
 * Gives Koin a PasswordGeneratorUseCase from its no-argument constructor. The scope and parameters
 * are untouched, so every call produces a new instance.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.password.PasswordGeneratorUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PasswordGeneratorUseCaseDefinition : Function2<Scope, ParametersHolder, PasswordGeneratorUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PasswordGeneratorUseCase = PasswordGeneratorUseCase()

}
