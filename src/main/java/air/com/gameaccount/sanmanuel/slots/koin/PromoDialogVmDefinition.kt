package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.PromoDialogVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoDialogVmDefinition : Function2<Scope, ParametersHolder, PromoDialogVM> {
    /**
     * The repository is looked up under SanManuelAccountDetailsRepository, so no separate
     * AccountDetailsRepository binding is consulted. The cast passes that instance where the base
     * type is expected, and it throws ClassCastException if the instance is not one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PromoDialogVM =
        PromoDialogVM(
            scope.get<SanManuelAccountDetailsRepository>() as AccountDetailsRepository,
            scope.get<StringResources>(),
            scope.get<PromoOptInUseCase>(),
            scope.get<SessionManager>(),
            scope.get<BuildConfigField>()
        )
}
