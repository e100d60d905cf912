/*
 * Creates a ReferralVM for Koin from the referral and validation use cases, the session manager
 * and the build-config field, each resolved from the caller's scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ReferralUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.ReferralVM
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReferralVMDefinition : (Scope, ParametersHolder) -> ReferralVM {
    /**
     * Kotlin allows the trailing comma after the last argument, and it changes nothing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ReferralVM = ReferralVM(
        scope.get<ReferralUseCase>(),
        scope.get<ValidationUseCase>(),
        scope.get<SessionManager>(),
        scope.get<BuildConfigField>(),
    )
}
