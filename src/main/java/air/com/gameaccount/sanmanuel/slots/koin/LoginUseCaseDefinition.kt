/*
 * Binds the LoginUseCase interface to LoginUseCaseImpl for Koin. The implementation is built on
 * the SanManuelApiService taken from the calling scope, and the ParametersHolder is ignored.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUseCaseDefinition : Function2<Scope, ParametersHolder, LoginUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginUseCase {
        // Resolves the concrete SanManuelApiService rather than ApiService and then widens it, so
        // only a SanManuelApiService definition satisfies this lookup.
        val apiService: ApiService = scope.get<SanManuelApiService>()

        return LoginUseCaseImpl(apiService)
    }

}
