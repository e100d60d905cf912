/*
 * Creates GetDebugInfoItemsUseCaseImpl from four scope lookups and two string resource ids; the
 * parameters argument is unused.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.androidnativermg.R
import com.privalix.modules.sim.domain.usecase.GetDebugInfoItemsUseCase
import com.privalix.modules.sim.domain.usecase.GetDebugInfoItemsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDebugInfoItemsUseCaseFactory : Function2<Scope, ParametersHolder, GetDebugInfoItemsUseCase> {
    override fun invoke(scope: Scope, it: ParametersHolder): GetDebugInfoItemsUseCase {
        // The four scope.get calls are resolved by the constructor's parameter types. keyEnvId and
        // keyFBId are passed as R.string resource ids, not as resolved text.
        return GetDebugInfoItemsUseCaseImpl(
            stringResources = scope.get(),
            urlDataService = scope.get(),
            getScreenTypeUseCase = scope.get(),
            buildConfigField = scope.get(),
            keyEnvId = R.string.facebook_app_env,
            keyFBId = R.string.facebook_app_id
        )
    }
}
