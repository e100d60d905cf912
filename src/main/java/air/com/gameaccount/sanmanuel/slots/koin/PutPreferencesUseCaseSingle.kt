package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PutPreferencesUseCaseSingle : Function2<Scope, ParametersHolder, PutPreferencesUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): PutPreferencesUseCase {
        // Unlike the read path, writing preferences also takes buildConfigField, resolved from the
        // scope by the constructor's parameter type.
        return PutPreferencesUseCase(
            client = scope.get<SanManuelApiService>(),
            buildConfigField = scope.get()
        )
    }
}
