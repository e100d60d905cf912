/*
 * Assembles a GetSaltUseCase for Koin from two dependencies in the calling scope: the
 * SanManuelApiService, exposed as an ApiService, and the StringResources. The ParametersHolder is
 * ignored.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetSaltUseCaseDefinition : Function2<Scope, ParametersHolder, GetSaltUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetSaltUseCase {
        // Asks for the concrete SanManuelApiService and then widens it to ApiService, so a
        // definition registered only under ApiService would not satisfy this lookup.
        val apiService: ApiService = scope.get<SanManuelApiService>()
        val stringResources: StringResources = scope.get()

        return GetSaltUseCase(apiService, stringResources)
    }

}
