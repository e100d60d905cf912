/*
 * Extends the shared change-password view model with colour state for the form. One LiveData turns
 * the inherited new-password error flag into a background colour. Another turns a focus flag, plus
 * the current new-password text, into the tint of the visibility toggle.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.privalix.androidnativermg.R
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.ChangePasswordVM
import com.privalix.modules.validation.domain.usecase.ValidationUseCase

class SanManuelChangePasswordVM(
    sanManuelApiService: SanManuelApiService,
    sessionManager: SessionManager,
    private val colorResources: ColorResources,
    buildConfigField: BuildConfigField,
    stringResources: StringResources,
    validationUseCase: ValidationUseCase
) : ChangePasswordVM(
    sanManuelApiService,
    sessionManager,
    buildConfigField,
    stringResources,
    validationUseCase
) {
    /**
     * A true error flag gives the error colour and false gives the registration-validation
     * background; each emitted flag is read with a non-null assertion.
     */
    val validationBackground = isNewPasswordErrorVisible.map { errorVisible ->
        if (errorVisible!!){
            colorResources[R.color.colorError]
        } else {
            colorResources[R.color.colorBackgroundRegistrationValidation]
        }
    }

    /**
     * Holds false until something outside this class sets it, so the tint below starts from the
     * unfocused branch.
     */
    val passwordOnFocus = MutableLiveData(false)

    val passwordVisibilityTint = passwordOnFocus.map { isFocused->
        when (isFocused) {
            true -> colorResources[R.color.textColorPrimary]
            else -> {
                // When unfocused, a null or empty new password gives the toggle colour and any
                // typed text keeps the primary text colour. The map observes only passwordOnFocus,
                // so this text check runs when focus changes, not on each keystroke.
                if (_newPassword.value.isNullOrEmpty()) colorResources[R.color.colorTogglePasswordVisibility] else colorResources[R.color.textColorPrimary]
            }
        }
    }
}
