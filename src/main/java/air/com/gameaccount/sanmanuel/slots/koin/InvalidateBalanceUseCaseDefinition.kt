/*
 * Supplies Koin with an InvalidateBalanceUseCase built on the BalanceRepository from the calling
 * scope, and leaves the ParametersHolder unused.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.repository.BalanceRepository
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InvalidateBalanceUseCaseDefinition : Function2<Scope, ParametersHolder, InvalidateBalanceUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): InvalidateBalanceUseCase {
        // The lookup is by type alone, so the scope needs a BalanceRepository definition or this
        // call fails.
        val balanceRepository: BalanceRepository = scope.get()

        return InvalidateBalanceUseCase(balanceRepository)
    }

}
