/*
 * Builds ResetPasswordUseCase from the API client, a string provider and a logger, all taken from
 * the Koin scope when invoke runs.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.ResetPasswordUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ResetPasswordUseCaseSingle : Function2<Scope, ParametersHolder, ResetPasswordUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): ResetPasswordUseCase {
        // Only the client lookup names its type. stringProvider and logger are resolved from the
        // constructor's parameter types.
        return ResetPasswordUseCase(
            client = scope.get<SanManuelApiService>(),
            stringProvider = scope.get(),
            logger = scope.get()
        )
    }
}
