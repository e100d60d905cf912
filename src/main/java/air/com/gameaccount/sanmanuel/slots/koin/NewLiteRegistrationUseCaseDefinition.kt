/*
 * Creates a NewLiteRegistrationUseCase for Koin from the SanManuelApiService, exposed as
 * ApiService, and the StringResources in the calling scope. The ParametersHolder is unused.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NewLiteRegistrationUseCaseDefinition : Function2<Scope, ParametersHolder, NewLiteRegistrationUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): NewLiteRegistrationUseCase {
        // Resolves the concrete SanManuelApiService and widens it, so the scope must register that
        // exact type.
        val apiService: ApiService = scope.get<SanManuelApiService>()
        val stringResources: StringResources = scope.get()

        return NewLiteRegistrationUseCase(apiService, stringResources)
    }

}
