/*
 * Assembles LogoutPromptDialogVM from nine collaborators resolved in the scope. They cover the
 * session, cookies, balance and fortune-wheel cache invalidation, the logout use case, the
 * Facebook LoginManager and build config.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.facebook.login.LoginManager
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.LogoutPromptDialogVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LogoutPromptDialogVmFactory : Function2<Scope, ParametersHolder, LogoutPromptDialogVM> {

    /**
     * The return type is inferred from the constructor call. The nine arguments are matched by
     * position, so reordering or adding constructor parameters needs the same change here.
     * LoginManager must itself have a definition in the scope for get to find it.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        LogoutPromptDialogVM(
            scope.get<SimService>(),
            scope.get<SessionManager>(),
            scope.get<StringResources>(),
            scope.get<CookieService>(),
            scope.get<InvalidateBalanceUseCase>(),
            scope.get<FortuneWheelInvalidateCachedNextSpinTimeUseCase>(),
            scope.get<LogoutUseCase>(),
            scope.get<LoginManager>(),
            scope.get<BuildConfigField>()
        )
}
