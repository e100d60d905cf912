/*
 * Builds a new SanManuelAccountVM on each call from sixteen dependencies resolved by type in the
 * given Koin scope. Besides the module's account, balance, loyalty and resource sources, it pulls
 * in CookieService, the Facebook LoginManager, LogoutUseCase and SimNetworkMonitor. The Koin graph
 * must therefore define all of them, LoginManager included, before this factory is used.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.ui.fragment.account.SanManuelAccountVM
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import com.facebook.login.LoginManager
import com.privalix.core.koin.resources.IntegerResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.SimNetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so the single object instance can back any number of SanManuelAccountVM
 * definitions.
 */
object SanManuelAccountVMFactory : (Scope, ParametersHolder) -> SanManuelAccountVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SanManuelAccountVM {
        // Argument order mirrors the constructor, and a resolution failure for any of the sixteen
        // types throws from here, so no partly built VM is ever returned.
        return SanManuelAccountVM(
            scope.get<GetLoyaltyCardMoreInfoUseCase>(),
            scope.get<CookieService>(),
            scope.get<SessionManager>(),
            scope.get<SimService>(),
            scope.get<SanManuelAccountDetailsRepository>(),
            scope.get<GetBalanceUseCase>(),
            scope.get<InvalidateBalanceUseCase>(),
            scope.get<StringResources>(),
            scope.get<IntegerResources>(),
            scope.get<SimAnalytics>(),
            scope.get<LoginManager>(),
            scope.get<PlayerExperienceUseCase>(),
            scope.get<FortuneWheelInvalidateCachedNextSpinTimeUseCase>(),
            scope.get<CooladataEventTracker>(),
            scope.get<LogoutUseCase>(),
            scope.get<SimNetworkMonitor>()
        )
    }
}
