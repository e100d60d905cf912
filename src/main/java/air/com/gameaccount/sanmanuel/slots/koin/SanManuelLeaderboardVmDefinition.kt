/*
 * Koin definition producing a SanManuelLeaderboardVM from eight scope-resolved dependencies: three
 * leaderboard use cases plus session, service, analytics, string and network-monitor bindings.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard.SanManuelLeaderboardVM

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardsUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.util.SimNetworkMonitor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelLeaderboardVmDefinition : Function2<Scope, ParametersHolder, SanManuelLeaderboardVM> {
    /**
     * Parameters are ignored, and the constructor receives its arguments positionally in the order
     * listed, so any change to the view model's signature must be mirrored here; a missing binding
     * fails at creation time, not at compile time.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SanManuelLeaderboardVM =
        SanManuelLeaderboardVM(
            scope.get<LeaderboardsUseCase>(),
            scope.get<SessionManager>(),
            scope.get<SimService>(),
            scope.get<LeaderboardFloatingViewUseCase>(),
            scope.get<LeaderboardTimerUseCase>(),
            scope.get<SimAnalytics>(),
            scope.get<StringResources>(),
            scope.get<SimNetworkMonitor>()
        )
}
