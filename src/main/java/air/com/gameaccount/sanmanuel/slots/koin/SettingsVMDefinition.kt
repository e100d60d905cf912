/*
 * Creates a SettingsVM for Koin from the session manager, the preference read and write use cases,
 * string resources and the biometric login manager, all looked up in the resolving scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.SettingsVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsVMDefinition : (Scope, ParametersHolder) -> SettingsVM {
    /**
     * Lookups run on each call to invoke, so the VM receives whatever instances the scope holds at
     * that moment.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsVM = SettingsVM(
        scope.get<SessionManager>(),
        scope.get<GetPreferencesUseCase>(),
        scope.get<PutPreferencesUseCase>(),
        scope.get<StringResources>(),
        scope.get<LoginBiometricManager>()
    )
}
