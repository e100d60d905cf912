/*
 * Gives Koin a definition that creates FacebookLoginUseCaseMapperImpl, with string resources taken
 * from the scope it is resolved in.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FacebookLoginUseCaseMapperImplDefinition : Function2<Scope, ParametersHolder, FacebookLoginUseCaseMapperImpl> {
    override fun invoke(scope: Scope, it: ParametersHolder): FacebookLoginUseCaseMapperImpl {
        // Resolution throws if no string-resources binding is registered.
        return FacebookLoginUseCaseMapperImpl(
            stringResources = scope.get(),
        )
    }
}
