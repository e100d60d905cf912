/*
 * Koin factory function that assembles a PromoDialogVM from five dependencies resolved by type
 * from the calling scope; nothing is taken from the parameters holder.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are positional, so their order must stay in step with the PromoDialogVM constructor,
 * and any binding missing from the scope makes resolution fail when the definition is invoked.
 */
internal object PromoDialogVmDefinition : Function2<Scope, ParametersHolder, PromoDialogVM> {
    /**
     * The repository is looked up under SanManuelAccountDetailsRepository, so no separate
     * AccountDetailsRepository binding is consulted.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoDialogVM =
        PromoDialogVM(
            scope.get<SanManuelAccountDetailsRepository>(),
            scope.get<StringResources>(),
            scope.get<PromoOptInUseCase>(),
            scope.get<SessionManager>(),
            scope.get<BuildConfigField>()
        )
}
