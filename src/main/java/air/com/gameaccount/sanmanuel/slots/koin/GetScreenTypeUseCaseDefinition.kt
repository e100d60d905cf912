/*
 * Binds the GetScreenTypeUseCase interface to GetScreenTypeUseCaseImpl, which is created with no
 * dependencies. The scope and parameters are unused, so anyone asking for the interface gets a new
 * instance of this implementation.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.GetScreenTypeUseCaseImpl
import com.privalix.core.usecase.GetScreenTypeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetScreenTypeUseCaseDefinition : Function2<Scope, ParametersHolder, GetScreenTypeUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetScreenTypeUseCase =
        GetScreenTypeUseCaseImpl()
}
