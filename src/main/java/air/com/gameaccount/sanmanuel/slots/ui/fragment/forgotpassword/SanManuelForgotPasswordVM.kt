/*
 * Makes the forgot-password flow's validation background show the error color while the password
 * error is visible, reusing all other behavior from ForgotPasswordVM. Every dependency goes to the
 * base constructor, and colorResources is also kept here for that color mapping.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.forgotpassword

import androidx.lifecycle.map
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.NewPasswordUseCase
import com.privalix.modules.sim.domain.usecase.ResetPasswordUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.ForgotPasswordVM
import com.privalix.modules.validation.domain.usecase.ValidationUseCase

class SanManuelForgotPasswordVM(
    validationUseCase: ValidationUseCase,
    stringResources: StringResources,
    resetPasswordUseCase: ResetPasswordUseCase,
    newPasswordUseCase: NewPasswordUseCase,
    sessionManager: SessionManager,
    private val colorResources: ColorResources
) : ForgotPasswordVM(
    validationUseCase,
    stringResources,
    resetPasswordUseCase,
    newPasswordUseCase,
    sessionManager,
    colorResources
) {
    /**
     * The superclass constructor has already run here, so isPasswordErrorVisible exists and
     * validationBackground can be replaced with a value derived from it by map: true gives
     * colorError, and false gives colorBackgroundRegistrationValidation.
     */
    init {
        validationBackground =
            isPasswordErrorVisible.map {
                if (it)
                    colorResources.get(R.color.colorError)
                else
                    colorResources.get(R.color.colorBackgroundRegistrationValidation)
            }
    }
}
