/*
 * Adapts the shared LeaderboardVM for this app and passes every constructor dependency straight to
 * the base class. It turns on the top-3 and error layouts and publishes a toolbar balance refresh
 * whenever the lifecycle owner resumes.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.leaderboard

import androidx.lifecycle.LifecycleOwner
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardsUseCase
import com.privalix.modules.sim.event.UpdateToolbarBalanceEvent
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.LeaderboardVM
import com.privalix.modules.sim.util.SimNetworkMonitor

class SanManuelLeaderboardVM(
  leaderboardsUseCase: LeaderboardsUseCase,
  sessionManager: SessionManager,
  simService: SimService,
  floatingViewUseCase: LeaderboardFloatingViewUseCase,
  timerUseCase: LeaderboardTimerUseCase,
  analytics: SimAnalytics,
  stringResources: StringResources,
  simNetworkMonitor: SimNetworkMonitor
) : LeaderboardVM(leaderboardsUseCase, sessionManager, simService, floatingViewUseCase,
    timerUseCase, analytics, stringResources, simNetworkMonitor) {
  override val hasTop3Layout: Boolean = true
  override val hasErrorLayout: Boolean = true

  override fun onResume(owner: LifecycleOwner) {
    // super.onResume runs first, so the base class's resume handling finishes before the balance
    // event goes out. A new UpdateToolbarBalanceEvent is published on every resume, not only the
    // first one.
    super.onResume(owner)
    publish(UpdateToolbarBalanceEvent())
  }
}
