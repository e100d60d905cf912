/*
 * Builds NewPasswordUseCase for Koin using the SanManuelApiService and string resources resolved
 * from the given scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.NewPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewPasswordUseCaseDefinition : Function2<Scope, ParametersHolder, NewPasswordUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): NewPasswordUseCase {
        // Named arguments keep the wiring correct if the constructor's parameter order changes.
        return NewPasswordUseCase(
            apiService = scope.get<SanManuelApiService>(),
            stringResources = scope.get(),
        )
    }
}
