package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.request.changepassword.ChangePasswordRequest
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Changing the password in two steps: the current one, checked against the stored one, then a
 * new one that passes the password rules.
 */
open class ChangePasswordVM(
    private val apiService: ApiService,
    private val sessionManager: SessionManager,
    private val buildConfigField: BuildConfigField,
    private val stringResources: StringResources,
    validationUseCase: ValidationUseCase
) : BaseViewModel() {

    private var oldPassword: String? = null
    private val changePasswordRequest = ChangePasswordRequest("", "")

    val currentPassword = MutableLiveData<String>()
    val setCurrentPassword: (String) -> Unit = { currentPassword.value = it }
    protected val _newPassword = MutableStateFlow("")
    val newPassword: StateFlow<String> = _newPassword
    val setNewPassword: (String) -> Unit = { _newPassword.value = it }

    val isCurrentPasswordVisible = MutableLiveData(false)
    val isNewPasswordVisible = MutableLiveData(false)
    val isNewPasswordErrorVisible = MutableLiveData(false)
    val isNewPasswordValid = MutableLiveData<Boolean>()
    val isUpdateButtonEnabled = MutableLiveData(false)
    val isNextButtonEnabled: LiveData<Boolean> = currentPassword.map { it.isNotEmpty() }
    val isValidOutputCurrentPassword: LiveData<Boolean> = currentPassword.map { it.isNotEmpty() }
    val validationOutputNewPassword = MutableLiveData<ValidationResult>()

    init {
        viewModelScope.launch {
            validationUseCase.validate(
                listOf(FieldData(FieldType.PASSWORD, newPassword, ValidationStrategies.passwordValidationStrategies))
            ).collectLatest { onNewPasswordValidated(it) }
        }
    }

    /** The stored password is read again each time, so a change made meanwhile counts. */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        oldPassword = sessionManager.loadStandardLoginCredentials()?.second
    }

    private fun onNewPasswordValidated(result: ValidationResult) {
        validationOutputNewPassword.postValue(result)
        val hasErrors = result is ValidationResult.Failure && result.hasAnyErrorsForType(FieldType.PASSWORD)
        isNewPasswordValid.postValue(!hasErrors)
        isUpdateButtonEnabled.postValue(result is ValidationResult.Success)
        // An empty field shows no error yet.
        isNewPasswordErrorVisible.postValue(hasErrors && newPassword.value.isNotEmpty())
    }

    fun onNextClicked() {
        if (currentPassword.value != oldPassword) {
            publish(ErrorEvent(message = stringResources.get(R.string.error_different_password)))
        } else {
            changePasswordRequest.currentPassword = currentPassword.value.orEmpty()
            publish(NavigationEvent(Navigation.NEXT))
        }
    }

    /** An expired session (403) goes back to the welcome screen. */
    fun onUpdatePasswordClicked() {
        val apiToken = sessionManager.user?.apiToken
        val playerGuid = sessionManager.user?.playerGuid
        if (apiToken == null || playerGuid == null) {
            publish(ErrorEvent(message = stringResources.get(R.string.error_update_password)))
            return
        }
        changePasswordRequest.newPassword = newPassword.value
        loadingState.value = Loading
        viewModelScope.launch {
            val response = apiService.putChangePassword(apiToken, playerGuid, buildConfigField.keyWeb, changePasswordRequest)
            loadingState.value = Normal
            when {
                response is ResultWrapper.Success -> {
                    sessionManager.storeData(sessionManager.loginType.keyPassword, newPassword.value)
                    publish(NavigationEvent(Navigation.NEXT))
                }
                response is ResultWrapper.GenericError && response.code == HTTP_ERROR_CODE_UNAUTHORIZED -> {
                    sessionManager.invalidateSession()
                    publish(NavigationEvent(Navigation.WELCOME))
                }
                else -> publish(ErrorEvent(message = stringResources.get(R.string.error_update_password)))
            }
        }
    }

    fun setNewPasswordVisibility() {
        isNewPasswordVisible.value = isNewPasswordVisible.value?.not()
    }

    fun setCurrentPasswordVisibility() {
        isCurrentPasswordVisible.value = isCurrentPasswordVisible.value?.not()
    }

    fun onBackToAccountClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.BACK))
    }

    private companion object {
        const val HTTP_ERROR_CODE_UNAUTHORIZED = 403
    }
}
