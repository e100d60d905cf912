/*
 * Binds the LogoutUseCase interface to LogoutUseCaseImpl for Koin. The implementation is built on
 * the SanManuelApiService from the calling scope, and the ParametersHolder goes unused.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCase
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutUseCaseDefinition : Function2<Scope, ParametersHolder, LogoutUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutUseCase {
        // Fetched by its concrete type and widened to ApiService, so a binding made only under
        // ApiService would leave this lookup unresolved.
        val apiService: ApiService = scope.get<SanManuelApiService>()

        return LogoutUseCaseImpl(apiService)
    }

}
