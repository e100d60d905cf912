/*
 * Produces a SanManuelSearchGamesVM for Koin by resolving seven collaborators from the scope:
 * string resources, analytics, the add and remove favorite-game use cases, the session manager,
 * the games service and the network monitor.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.search.SanManuelSearchGamesVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.GamesService
import com.privalix.modules.sim.util.SimNetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelSearchGamesVMDefinition : (Scope, ParametersHolder) -> SanManuelSearchGamesVM {
    /**
     * Arguments are matched to the constructor by position only. The post and delete favorite use
     * cases sit side by side, so keep their order aligned with the constructor when editing.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SanManuelSearchGamesVM = SanManuelSearchGamesVM(
        scope.get<StringResources>(),
        scope.get<SimAnalytics>(),
        scope.get<PostFavoriteGameUseCase>(),
        scope.get<DeleteFavoriteGameUseCase>(),
        scope.get<SessionManager>(),
        scope.get<GamesService>(),
        scope.get<SimNetworkMonitor>()
    )
}
