/*
 * Koin definition that returns LoginUseCaseMapperImpl, built from the string resources found in
 * the scope; the parameters argument is unused.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginUseCaseMapperFactory : Function2<Scope, ParametersHolder, LoginUseCaseMapperImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): LoginUseCaseMapperImpl {
        // stringResources is resolved by the parameter's declared type.
        return LoginUseCaseMapperImpl(
            stringResources = scope.get()
        )
    }
}
