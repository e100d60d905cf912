/*
 * Supplies a new AccountSuspendedVM on every call, as a function of Koin scope and parameters,
 * without looking anything up in the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.presentation.viewmodel.AccountSuspendedVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AccountSuspendedVMFactory : (Scope, ParametersHolder) -> AccountSuspendedVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountSuspendedVM {
        return AccountSuspendedVM()
    }
}
