/*
 * Builds a new SanManuelNavigatorVM on each call, resolving seventeen collaborators by type from
 * the given Koin scope. They include SessionManager and SessionNavigator, account, balance,
 * loyalty and avatar sources, lobby games, the fortune wheel spin time, terms challenge and cached
 * challenge clearing, the daily login bonus, and both SimAnalytics and CooladataEventTracker.
 * Every one of them must have a definition reachable from the scope before this factory is
 * invoked.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.ui.fragment.navigator.SanManuelNavigatorVM
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyGamesUseCase
import com.privalix.modules.sim.domain.usecase.LoyaltyUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Declared as an object with no fields, so one shared instance can serve every Koin lookup without
 * carrying state from one call to the next.
 */
object NavigatorVMFactory : (Scope, ParametersHolder) -> SanManuelNavigatorVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SanManuelNavigatorVM {
        // Lookups run left to right in constructor order; if any type has no definition visible
        // from this scope, Koin throws and none of the later lookups run.
        return SanManuelNavigatorVM(
            scope.get<SessionManager>(),
            scope.get<SessionNavigator>(),
            scope.get<SimService>(),
            scope.get<LoyaltyUseCase>(),
            scope.get<AvatarUseCase>(),
            scope.get<SanManuelApiService>(),
            scope.get<GetLobbyGamesUseCase>(),
            scope.get<GetLoyaltyCardMoreInfoUseCase>(),
            scope.get<SanManuelAccountDetailsRepository>(),
            scope.get<GetBalanceUseCase>(),
            scope.get<FortuneWheelGetNextSpinTimeUseCase>(),
            scope.get<SimAnalytics>(),
            scope.get<BuildConfigField>(),
            scope.get<CooladataEventTracker>(),
            scope.get<TermsAndConditionsChallengeUseCase>(),
            scope.get<ClearCachedOutstandingChallengeDataUseCase>(),
            scope.get<DailyLoginBonusUseCase>()
        )
    }
}
