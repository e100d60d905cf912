/*
 * Builds a new HistoryVM on each call from StringResources and DateTimeUtil taken from the given
 * Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.history.HistoryVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.data.util.DateTimeUtil
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HistoryVMFactory : (Scope, ParametersHolder) -> HistoryVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HistoryVM {
        // Both types must be registered in the scope, or Koin throws here.
        return HistoryVM(
            scope.get<StringResources>(),
            scope.get<DateTimeUtil>()
        )
    }
}
