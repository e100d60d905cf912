/*
 * Wires SanManuelAcceptTermsAndConditionsDialogVM with build config, the app's
 * SanManuelApiService, the terms-dialog content use case and core StringResources, each fetched
 * from the Koin scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.ui.dialog.termsandconditions.SanManuelAcceptTermsAndConditionsDialogVM
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.GetTermsDialogContentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is typed as a Function2 from Scope and ParametersHolder so that it fits Koin's definition
 * signature.
 */
internal object SanManuelAcceptTermsAndConditionsDialogVmFactory :
    Function2<Scope, ParametersHolder, SanManuelAcceptTermsAndConditionsDialogVM> {

    /**
     * Dependencies are resolved afresh on each call, and the supplied parameters are not used.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): SanManuelAcceptTermsAndConditionsDialogVM =
        SanManuelAcceptTermsAndConditionsDialogVM(
            scope.get<BuildConfigField>(),
            scope.get<SanManuelApiService>(),
            scope.get<GetTermsDialogContentUseCase>(),
            scope.get<StringResources>()
        )
}
