/*
 * Supplies Koin with a GetBalanceUseCase built around the BalanceRepository from the calling
 * scope, and ignores the ParametersHolder.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.repository.BalanceRepository
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetBalanceUseCaseDefinition : Function2<Scope, ParametersHolder, GetBalanceUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBalanceUseCase {
        // The repository is resolved by its declared type, and a missing definition makes the
        // whole resolution fail.
        val balanceRepository: BalanceRepository = scope.get()

        return GetBalanceUseCase(balanceRepository)
    }

}
