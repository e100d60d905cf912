/*
 * Assembles a NewGuestRegistrationUseCase for Koin from four dependencies in the calling scope:
 * the SanManuelApiService exposed as ApiService, StringResources, SessionManager and SimService.
 * The ParametersHolder is ignored. If any of the four lookups fails, the whole definition fails.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.registration.NewGuestRegistrationUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewGuestRegistrationUseCaseDefinition : Function2<Scope, ParametersHolder, NewGuestRegistrationUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NewGuestRegistrationUseCase {
        // Looked up by the concrete SanManuelApiService type and widened, so an ApiService-only
        // binding is not enough.
        val apiService: ApiService = scope.get<SanManuelApiService>()
        val stringResources: StringResources = scope.get()
        val sessionManager: SessionManager = scope.get()
        val simService: SimService = scope.get()

        // The arguments are positional and must keep the constructor's order: apiService,
        // stringResources, sessionManager, simService.
        return NewGuestRegistrationUseCase(apiService, stringResources, sessionManager, simService)
    }

}
