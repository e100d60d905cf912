/*
 * Registers PromoCodeApplySuccessDialogVM as a Koin definition that needs nothing from the scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.presentation.viewmodel.PromoCodeApplySuccessDialogVM
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PromoCodeApplySuccessDialogVmFactory : Function2<Scope, ParametersHolder, PromoCodeApplySuccessDialogVM> {

    /**
     * Neither scope nor parameters are read, so each call just constructs a fresh instance.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        PromoCodeApplySuccessDialogVM()
}
