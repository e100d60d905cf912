/*
 * Supplies Koin with a NotificationsVM built from the session manager, the get and put preferences
 * use cases, and string resources, all looked up in the scope passed to invoke.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.NotificationsVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsVMDefinition : (Scope, ParametersHolder) -> NotificationsVM {
    /**
     * A lookup with no registered definition throws from scope.get and stops the whole
     * construction.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NotificationsVM = NotificationsVM(
        scope.get<SessionManager>(),
        scope.get<GetPreferencesUseCase>(),
        scope.get<PutPreferencesUseCase>(),
        scope.get<StringResources>()
    )
}
