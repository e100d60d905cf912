/*
 * Creates a LeaderboardDialogVM for Koin, taking the balance-invalidation use case and string
 * resources from the resolving scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.dialog.leaderboard.LeaderboardDialogVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LeaderboardDialogVMDefinition : (Scope, ParametersHolder) -> LeaderboardDialogVM {
    /**
     * Each scope.get is resolved by its reified type, so a new constructor argument needs a
     * matching lookup here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): LeaderboardDialogVM = LeaderboardDialogVM(
        scope.get<InvalidateBalanceUseCase>(),
        scope.get<StringResources>()
    )
}
