/*
 * Builds a new HistoryDetailVM on each call from four dependencies resolved by type in the given
 * Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryDetailVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryDetailVMFactory : (Scope, ParametersHolder) -> HistoryDetailVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoryDetailVM {
        // The get calls follow the constructor's parameter order; a lookup with no matching
        // definition throws and stops construction.
        return HistoryDetailVM(
            scope.get<StringResources>(),
            scope.get<SanManuelApiService>(),
            scope.get<SessionManager>(),
            scope.get<BuildConfigField>()
        )
    }
}
