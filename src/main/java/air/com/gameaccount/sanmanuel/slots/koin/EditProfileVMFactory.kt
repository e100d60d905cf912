/*
 * Builds a new SanManuelEditProfileVM on each call, resolving all nine constructor arguments by
 * type from the Koin scope it is given. Because the object is itself a function of scope and
 * parameters, it can be handed straight to a Koin definition in place of a lambda.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile.SanManuelEditProfileVM
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditProfileVMFactory : (Scope, ParametersHolder) -> SanManuelEditProfileVM {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SanManuelEditProfileVM {
        // Lookups run in argument order, and a type missing from the scope makes Koin throw before
        // the constructor runs, so any new dependency must be registered in the graph before it is
        // added here.
        return SanManuelEditProfileVM(
            scope.get<SessionManager>(),
            scope.get<SimService>(),
            scope.get<SanManuelApiService>(),
            scope.get<SanManuelAccountDetailsRepository>(),
            scope.get<InvalidateBalanceUseCase>(),
            scope.get<ValidationUseCase>(),
            scope.get<ColorResources>(),
            scope.get<StringResources>(),
            scope.get<BuildConfigField>()
        )
    }
}
