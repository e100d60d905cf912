/*
 * Assembles a SessionRenewalUseCase for Koin from four dependencies in the calling scope: the
 * SanManuelApiService exposed as ApiService, SessionNavigator, SessionManager and StringResources.
 * The ParametersHolder is ignored. Each call constructs a new use case around whatever instances
 * the scope returns.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.SessionRenewalUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRenewalUseCaseDefinition : Function2<Scope, ParametersHolder, SessionRenewalUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionRenewalUseCase {
        // Fetched by the concrete SanManuelApiService type and then widened, so a definition
        // registered only as ApiService would not resolve here.
        val apiService: ApiService = scope.get<SanManuelApiService>()
        val sessionNavigator: SessionNavigator = scope.get()
        val sessionManager: SessionManager = scope.get()
        val stringResources: StringResources = scope.get()
        // The constructor takes its arguments by position, in this order: apiService,
        // sessionNavigator, sessionManager, stringResources.
        return SessionRenewalUseCase(
            apiService,
            sessionNavigator,
            sessionManager,
            stringResources,
        )
    }

}
