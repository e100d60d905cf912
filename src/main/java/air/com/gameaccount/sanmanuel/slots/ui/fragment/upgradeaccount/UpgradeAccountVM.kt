/*
 * Adds screen-specific colour state on top of the shared upgrade-account view model. Every
 * constructor dependency except the colour resources is passed straight to the base class. The
 * base class owns the password error flag and the password value that this class reads. Two focus
 * flags start false and can be written by callers. Two derived LiveData values turn the error flag
 * and the password focus into resolved colours, and they are computed only while observed.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.upgradeaccount

import air.com.gameaccount.sanmanuel.slots.domain.SanManuelAccountDetailsRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import com.privalix.modules.sim.presentation.viewmodel.upgradeaccount.UpgradeAccountVM as BaseUpgradeAccountVM
import com.privalix.modules.validation.domain.usecase.ValidationUseCase

class UpgradeAccountVM(
    validationUseCase: ValidationUseCase,
    sessionManager: SessionManager,
    cookieService: CookieService,
    loginBiometricManager: LoginBiometricManager,
    simService: SimService,
    sessionNavigator: SessionNavigator,
    accountDetailsRepository: SanManuelAccountDetailsRepository,
    invalidateBalanceUseCase: InvalidateBalanceUseCase,
    analytics: SimAnalytics,
    private val colorResources: ColorResources,
    stringResources: StringResources,
    saltUseCase: GetSaltUseCase,
    hashPasswordUseCase: HashPasswordUseCase,
    newLiteRegistrationUseCase: NewLiteRegistrationUseCase,
    buildConfig: BuildConfigField
) : BaseUpgradeAccountVM(
    validationUseCase,
    sessionManager,
    cookieService,
    loginBiometricManager,
    simService,
    sessionNavigator,
    accountDetailsRepository,
    invalidateBalanceUseCase,
    analytics,
    stringResources,
    saltUseCase,
    hashPasswordUseCase,
    newLiteRegistrationUseCase,
    buildConfig
) {

    val emailOnFocus = MutableLiveData<Boolean>(false)
    val passwordOnFocus = MutableLiveData<Boolean>(false)

    /**
     * Follows the base class's isPasswordErrorVisible flag. The background switches to the error
     * colour as soon as that flag turns true and goes back when it turns false.
     */
    val validationBackground = isPasswordErrorVisible.map {
        if (it!!) colorResources.get(R.color.colorError) else colorResources.get(R.color.colorBackgroundRegistrationValidation)
    }

    // Focused or non-empty password field gets the primary tint
    val passwordVisibilityTint = passwordOnFocus.map {
        if (it == true) colorResources.get(R.color.textColorPrimary)
        else {
            // When focus is lost, the password text decides the tint. For example, leaving a field
            // that holds "abc" keeps the primary tint, while leaving an empty field gives the
            // toggle colour.
            if (_password.value.isNullOrEmpty()) colorResources.get(R.color.colorTogglePasswordVisibility)
            else colorResources.get(R.color.textColorPrimary)
        }
    }
}
