/*
 * Koin definition function that builds the read-preferences use case; its ParametersHolder
 * argument is ignored.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPreferencesUseCaseSingle : Function2<Scope, ParametersHolder, GetPreferencesUseCase> {
    /**
     * If no SanManuelApiService definition exists, scope.get throws at resolution time rather than
     * returning null.
     */
    override fun invoke(scope: Scope, it: ParametersHolder): GetPreferencesUseCase {
        // The API client is the only dependency, looked up as SanManuelApiService.
        return GetPreferencesUseCase(client = scope.get<SanManuelApiService>())
    }
}
