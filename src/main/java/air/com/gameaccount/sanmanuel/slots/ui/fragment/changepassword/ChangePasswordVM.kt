/*
 * Backs a two-step change-password screen. First the user re-enters the current password, and
 * onNextClicked checks it against the stored password loaded on each resume. Then the user types a
 * new password, which a validation flow checks. The validation results, collected from init, drive
 * the update button, the error colour and the validity LiveData. changePasswordRequest is shared
 * state filled in two steps: onNextClicked sets the current password and onUpdatePasswordClicked
 * adds the new one before the PUT call. Outcomes reach the view as published navigation or error
 * events.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.changepassword

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.api.request.changepassword.ChangePasswordRequest
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.resources.ColorResources
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChangePasswordVM(
    private val simApiService: SimApiService,
    private val sessionManager: SessionManager,
    private val colorResources: ColorResources,
    validationUseCase: ValidationUseCase
) : BaseViewModel() {

    /**
     * Password taken from the stored standard login credentials; set in onResume and null when
     * none are stored.
     */
    private val oldPassword = MutableLiveData<String>()

    private val _currentPassword = MutableLiveData<String>()
    val currentPassword: MutableLiveData<String> = _currentPassword
    val setCurrentPassword: (String) -> Unit = {
        _currentPassword.value = it
    }
    /**
     * A StateFlow, since it is the input handed to the validation use case below; the results of
     * that validation are collected in init.
     */
    private val _newPassword = MutableStateFlow("")
    val newPassword: StateFlow<String> = _newPassword
    val setNewPassword: (String) -> Unit = { password -> _newPassword.value = password }

    private val _isCurrentPasswordVisible = MutableLiveData(false)
    val isCurrentPasswordVisible: MutableLiveData<Boolean> = _isCurrentPasswordVisible

    private val _isNewPasswordVisible = MutableLiveData(false)
    val isNewPasswordVisible: MutableLiveData<Boolean> = _isNewPasswordVisible

    private val _isNewPasswordErrorVisible = MutableLiveData(false)
    val isNewPasswordErrorVisible: MutableLiveData<Boolean> = _isNewPasswordErrorVisible

    private val _isUpdateButtonEnabled = MutableLiveData(false)
    val isUpdateButtonEnabled: LiveData<Boolean> = _isUpdateButtonEnabled

    /**
     * Emits nothing until the first text is set, because currentPassword starts with no value;
     * after that "" gives false and "a" gives true.
     */
    val isNextButtonEnabled: LiveData<Boolean> = currentPassword.map { text -> text.isNotEmpty() }

    private val validationNewPasswordResult: Flow<ValidationResult> = validationUseCase.validate(
        listOf(
            FieldData(
                FieldType.PASSWORD,
                newPassword,
                ValidationStrategies.passwordValidationStrategies
            )
        )
    )

    val isValidOutputCurrentPassword: LiveData<Boolean> = _currentPassword.map { text -> text.isNotEmpty() }

    private val _validationOutputNewPassword = MutableLiveData<ValidationResult>()
    val validationOutputNewPassword: MutableLiveData<ValidationResult> = _validationOutputNewPassword

    private val _isNewPasswordValid = MutableLiveData<Boolean>()
    val isNewPasswordValid = _isNewPasswordValid

    /**
     * Shows the error colour only while the error is visible, which
     * handleNewPasswordValidationResult limits to a non-empty new password.
     */
    val validationBackground: LiveData<Int> = isNewPasswordErrorVisible.map {
        if (it) {
            colorResources.get(R.color.colorError)
        } else {
            colorResources.get(R.color.colorBackgroundRegistrationValidation)
        }
    }

    val passwordOnFocus = MutableLiveData(false)
    /**
     * Recomputed only when passwordOnFocus changes, and the new password text is read at that
     * moment, so typing alone does not change the tint. Unfocused with empty text gives the toggle
     * colour; any other case gives the primary text colour.
     */
    val passwordVisibilityTint: LiveData<Int> = passwordOnFocus.map { status ->
        if (status == true) {
            colorResources.get(R.color.textColorPrimary)
        } else {
            if (newPassword.value.isEmpty()) {
                colorResources.get(R.color.colorTogglePasswordVisibility)
            } else {
                colorResources.get(R.color.textColorPrimary)
            }
        }
    }

    /**
     * Filled across both steps: currentPassword in onNextClicked, then newPassword in
     * onUpdatePasswordClicked.
     */
    private val changePasswordRequest = ChangePasswordRequest("", "")

    companion object {
        // A response code of 403 ends the session instead of showing an update error.
        private const val HTTP_ERROR_CODE_UNAUTHORIZED = 403
    }

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime; collectLatest drops a pending handler if a newer
            // result arrives.
            validationNewPasswordResult.collectLatest { result ->
                handleNewPasswordValidationResult(result)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloaded on every resume, so the comparison in onNextClicked uses the most recently
        // stored password, including one saved after a successful update.
        oldPassword.value = sessionManager.loadStandardLoginCredentials()?.second
    }

    private fun handleNewPasswordValidationResult(result: ValidationResult) {
        // postValue posts to the main thread, so observers see these values asynchronously rather
        // than at once.
        _validationOutputNewPassword.postValue(result)
        if (result is ValidationResult.Success) {
            _isNewPasswordValid.postValue(true)
            _isUpdateButtonEnabled.postValue(true)
            _isNewPasswordErrorVisible.postValue(false)
        } else if (result is ValidationResult.Failure) {
            _isUpdateButtonEnabled.postValue(false)
            // A Failure may concern other fields, so only password errors mark the new password
            // invalid; the button stays disabled either way.
            val hasErrors = result.hasAnyErrorsForType(FieldType.PASSWORD)
            _isNewPasswordValid.postValue(!hasErrors)
            // Hides the error for an empty field: with errors, "" posts false and "abc" posts
            // true.
            _isNewPasswordErrorVisible.postValue(hasErrors && newPassword.value.isNotEmpty())
        }
    }

    fun onNextClicked() {
        // The typed text must equal the stored password exactly; a mismatch publishes an error and
        // stays on this step.
        if (_currentPassword.value != oldPassword.value) {
            publish(
                ErrorEvent(
                    message = ErrorEventType.ERROR_DIFFERENT_PASSWORD
                )
            )
        } else {
            // Must run before onUpdatePasswordClicked, or the request still carries the empty
            // current password it was built with.
            changePasswordRequest.currentPassword = _currentPassword.value ?: ""
            publish(NavigationEvent(Navigation.NEXT))
        }
    }

    fun onUpdatePasswordClicked() {
        val apiToken = sessionManager.user?.apiToken
        val playerGuid = sessionManager.user?.playerGuid
        // Without the user's token and GUID no request is made, and an update error is published
        // instead.
        if (playerGuid != null && apiToken != null) {
            changePasswordRequest.newPassword = newPassword.value
            viewModelScope.launch {
                loadingState.value = Loading
                val response = simApiService.putChangePassword(
                    apiToken,
                    playerGuid,
                    changePasswordRequest
                )
                when (response) {
                    is ResultWrapper.Success -> {
                        loadingState.value = Normal
                        // Stores the new password under the current login type's password key, so
                        // the next onResume compares against it.
                        sessionManager.storeData(sessionManager.getLoginType().keyPassword, newPassword.value)
                        publish(NavigationEvent(Navigation.NEXT))
                    }
                    is ResultWrapper.GenericError -> {
                        // A 403 invalidates the session and sends the user to the welcome screen;
                        // any other code, and any non-generic failure, shows the update error.
                        if (response.code == HTTP_ERROR_CODE_UNAUTHORIZED) {
                            sessionManager.invalidateSession()
                            publish(NavigationEvent(Navigation.WELCOME))
                        } else {
                            loadingState.value = Normal
                            publish(ErrorEvent(message = ErrorEventType.ERROR_UPDATE_PASSWORD))
                        }
                    }
                    else -> {
                        loadingState.value = Normal
                        publish(ErrorEvent(message = ErrorEventType.ERROR_UPDATE_PASSWORD))
                    }
                }
            }
        } else {
            publish(
                ErrorEvent(
                    message = ErrorEventType.ERROR_UPDATE_PASSWORD
                )
            )
        }
    }

    fun setNewPasswordVisibility() {
        // The flag starts false, so ?.not() always has a value to flip; each call inverts it.
        _isNewPasswordVisible.value = _isNewPasswordVisible.value?.not()
    }

    fun setCurrentPasswordVisibility() {
        _isCurrentPasswordVisible.value = _isCurrentPasswordVisible.value?.not()
    }

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }
}
