/*
 * Adapts the shared edit-profile view model for this app by passing every constructor dependency
 * straight to EditProfileVM and overriding only the text color it exposes. The color follows the
 * registrationStatus LiveData from the base class: each status value is turned into a color
 * resource, so anything observing textColor changes color whenever the registration status
 * changes.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.api.model.server.response.player.RegistrationStatus
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.EditProfileVM
import com.privalix.modules.validation.domain.usecase.ValidationUseCase

class SanManuelEditProfileVM(
        sessionManager: SessionManager,
        simService: SimService,
        sanManuelApiService: SanManuelApiService,
        accountDetailsRepository: SanManuelAccountDetailsRepository,
        invalidateBalanceUseCase: InvalidateBalanceUseCase,
        validationUseCase: ValidationUseCase,
        colorResources: ColorResources,
        stringResources: StringResources,
        buildConfigField: BuildConfigField
) : EditProfileVM(
        sessionManager,
        simService,
        sanManuelApiService,
        accountDetailsRepository,
        invalidateBalanceUseCase,
        validationUseCase,
        colorResources,
        stringResources,
        buildConfigField
) {
    /**
     * The map transformation runs only while textColor has an active observer. It emits nothing
     * until registrationStatus holds a value.
     */
    override val textColor: LiveData<Int> = registrationStatus.map { registrationStatus ->
        when (registrationStatus) {
            // Only a FULL status gets the hint color. Any other value falls through to the primary
            // text color.
            RegistrationStatus.FULL -> colorResources.get(R.color.colorAccountHintTxt)
            else -> colorResources.get(R.color.textColorPrimary)
        }
    }
}
