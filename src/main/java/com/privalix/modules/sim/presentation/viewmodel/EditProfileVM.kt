/*
 * Runs the edit-profile screen. On create, the cached player details fill the fields, and each
 * name goes both to a shown LiveData text and to a MutableStateFlow that the validation use case
 * watches. Validation results set isValidationSuccess and, through showNameError, each name's
 * error message and visibility; the success flag together with the date gates the save button.
 * Saving takes two calls: onSaveChangesClicked only publishes a warning, and postPlayerDetails
 * then sends the names and the date and either moves on, returns to the welcome screen on a 403,
 * or shows an error. Derived LiveData combine the registration status, the edit state and the
 * field values into colours, the back warning and view visibility.
 */
package com.privalix.modules.sim.presentation.viewmodel

import air.com.gameaccount.sanmanuel.slots.utils.AgeRestrictedDatePicker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.server.request.player.PlayerDetailsRequestBody
import com.privalix.modules.api.model.server.response.player.RegistrationStatus
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.common.extensions.zip
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.repository.AccountDetailsRepository
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.event.OpenDatePickerEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.validation.domain.error.ValidationError
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import air.com.gameaccount.sanmanuel.slots.api.request.player.PlayerPersonalizedAccountDetails

/**
 * The player's profile: user name and e-mail shown, first and last name and date of birth edited,
 * checked by the name rules and saved at the player API.
 */
open class EditProfileVM(
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val apiService: ApiService,
    private val accountDetailsRepository: AccountDetailsRepository,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    validationUseCase: ValidationUseCase,
    private val colorResources: ColorResources,
    private val stringResources: StringResources,
    private val buildConfigField: BuildConfigField
) : BaseViewModel() {
    /**
     * Set by any field click and never reset here; it drives the back warning and whether cancel
     * clears the fields.
     */
    private val isScreenEdited = MutableLiveData(false)
    private val _avatarImgUrl = MutableLiveData<String>()
    val avatarImgUrl: LiveData<String> get() = _avatarImgUrl
    val email = MutableLiveData("")
    val username = MutableLiveData("")
    val dateOfBirth = MutableLiveData("")
    val lastNameText = MutableLiveData("")
    val firstNameText = MutableLiveData("")
    val lastNameErrorMessage = MutableLiveData("")
    val firstNameErrorMessage = MutableLiveData("")
    val isLastNameEditable = MutableLiveData(false)
    val isFirstNameEditable = MutableLiveData(false)
    val isDateOfBirthEditable = MutableLiveData(false)
    val isLastNameErrorVisible = MutableLiveData(false)
    val isFirstNameErrorVisible = MutableLiveData(false)
    private val isValidationSuccess = MutableLiveData(false)
    /**
     * Set only from the cached details in onCreate, so it stays empty when none are cached and
     * textColor then gets no value.
     */
    protected val registrationStatus = MutableLiveData<RegistrationStatus>()
    /**
     * The flows the validation use case watches; they change only through setFirstName and
     * setLastName.
     */
    private val lastName = MutableStateFlow("")
    private val firstName = MutableStateFlow("")
    /**
     * Read once, when the view model is built.
     */
    private val isFacebookLogin = sessionManager.loginType.name == LoginName.FACEBOOK

    /**
     * For a full account this is false; for any other status it follows isScreenEdited.
     */
    val shouldShowMessageOnBackClicked: LiveData<Boolean> =
        registrationStatus.zip(isScreenEdited) { status, edited -> if (status == RegistrationStatus.FULL) false else edited }

    /**
     * Full accounts show their fields in the hint colour, and any other status in the primary text
     * colour.
     */
    open val textColor: LiveData<Int> = registrationStatus.map {
        colorResources.get(if (it == RegistrationStatus.FULL) R.color.colorAccountHintTxt else R.color.textColorPrimary)
    }

    /** Saving needs valid names and a date of birth. */
    val isSaveChangesEnabled: LiveData<Boolean> = isValidationSuccess.zip(dateOfBirth) { valid, dob ->
        valid == true && !dob.isNullOrEmpty()
    }

    /** A full account with every personal detail filled in can no longer edit them. */
    val fullAccountViewsVisibility: LiveData<Boolean> = registrationStatus.map { status ->
        status != RegistrationStatus.FULL ||
            firstNameText.value.isNullOrEmpty() || lastNameText.value.isNullOrEmpty() || dateOfBirth.value.isNullOrEmpty()
    }

    /**
     * Watches both name flows for the life of viewModelScope and passes each new result to
     * onValidated.
     */
    init {
        viewModelScope.launch {
            validationUseCase.validate(
                listOf(
                    FieldData(FieldType.FIRST_NAME, firstName, ValidationStrategies.firstNameValidationStrategies),
                    FieldData(FieldType.LAST_NAME, lastName, ValidationStrategies.lastNameValidationStrategies)
                )
            ).collectLatest { onValidated(it) }
        }
    }

    private fun onValidated(result: ValidationResult) {
        // Both errors are hidden first, so a field whose error has gone loses it even on a Failure
        // that concerns only the other field.
        isLastNameErrorVisible.value = false
        isFirstNameErrorVisible.value = false
        isValidationSuccess.value = result is ValidationResult.Success
        if (result is ValidationResult.Failure) {
            // The text and editable state are read when the result arrives, not when the input
            // changed.
            showNameError(result, FieldType.FIRST_NAME, firstNameText.value, isFirstNameEditable.value, firstNameErrorMessage,
                isFirstNameErrorVisible, R.string.edit_profile_first_name_max_chars_error)
            showNameError(result, FieldType.LAST_NAME, lastNameText.value, isLastNameEditable.value, lastNameErrorMessage,
                isLastNameErrorVisible, R.string.edit_profile_last_name_max_chars_error)
        }
    }

    /**
     * A blank name is reported only while its field is being edited; a one-letter name is too
     * short.
     */
    private fun showNameError(
        result: ValidationResult.Failure,
        type: FieldType,
        name: String?,
        isEditable: Boolean?,
        message: MutableLiveData<String>,
        isVisible: MutableLiveData<Boolean>,
        maxCharsMessageId: Int
    ) {
        // The first matching branch wins, so a too-long name shows the maximum error even if it
        // also has bad characters. Example: "A" with a minimum error shows the too-short message.
        // "" with a minimum error shows the blank message only while the field is editable;
        // otherwise the method returns and the error stays hidden.
        val messageId = when {
            result.hasErrorForType(type, ValidationError.MaximumCharactersError) -> maxCharsMessageId
            result.hasErrorForType(type, ValidationError.AllowedCharactersError) -> R.string.edit_profile_name_allowed_chars_error
            result.hasErrorForType(type, ValidationError.MinimumCharactersError) && name?.length == 1 ->
                R.string.edit_profile_name_min_chars_error
            result.hasErrorForType(type, ValidationError.MinimumCharactersError) && name.isNullOrEmpty() && isEditable == true ->
                R.string.edit_profile_name_blank_error
            else -> return
        }
        message.value = stringResources.get(messageId)
        isVisible.value = true
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Nothing is filled when no details are cached; the setters also start validation of the
        // loaded names.
        accountDetailsRepository.getCachedPlayerDetails()?.let { details ->
            username.value = details.alias
            email.value = details.email
            setFirstName(details.forename.orEmpty())
            setLastName(details.surname.orEmpty())
            dateOfBirth.value = details.dob.orEmpty()
            registrationStatus.value = details.registrationStatus
        }
        // A Facebook player without names yet starts from the names Facebook gave.
        if (isFacebookLogin && firstName.value.isEmpty()) setFirstName(simService.getFacebookFirstName().orEmpty())
        if (isFacebookLogin && lastName.value.isEmpty()) setLastName(simService.getFacebookLastName().orEmpty())
    }

    override fun onResume(owner: LifecycleOwner) {
        // Read again on every resume, so a changed avatar URL shows when the screen comes back.
        _avatarImgUrl.value = simService.getCurrentUserAvatarUrl()
    }

    /**
     * Writes the shown text and the validated flow together, so the errors and the save state
     * follow what is displayed.
     */
    val setFirstName = { data: String ->
        firstNameText.value = data
        firstName.value = data
    }

    val setLastName = { data: String ->
        lastNameText.value = data
        lastName.value = data
    }

    fun onChangeProfilePictureClicked() {
        publish(NavigationEvent(Navigation.VIEW_AVATARS))
    }

    /** The first click opens the field for editing, the second clears it and closes it. */
    fun onFirstNameClicked() {
        // Any click on a field counts as editing, even one that only opens it.
        isScreenEdited.value = true
        if (isFirstNameEditable.value == true) setFirstName("")
        isFirstNameEditable.value = isFirstNameEditable.value?.not()
    }

    fun onLastNameClicked() {
        isScreenEdited.value = true
        if (isLastNameEditable.value == true) setLastName("")
        isLastNameEditable.value = isLastNameEditable.value?.not()
    }

    /**
     * Only marks the screen as edited and asks for a picker; this class writes dateOfBirth only in
     * onCreate and onCancelClicked.
     */
    fun onDateOfBirthClicked() {
        isScreenEdited.value = true
        isDateOfBirthEditable.value = true
        publish(OpenDatePickerEvent())
    }

    /** Asks for confirmation first; the screen saves through [postPlayerDetails]. */
    fun onSaveChangesClicked() {
        // The warning goes out as an ErrorEvent, and nothing is saved here.
        publish(ErrorEvent(message = stringResources.get(R.string.edit_profile_save_changes_warning)))
    }

    fun onCancelClicked() {
        // Nothing is cleared before any field was clicked. Only the shown texts and the date are
        // emptied; the validated name flows keep their values.
        if (isScreenEdited.value == true) {
            firstNameText.value = ""
            lastNameText.value = ""
            dateOfBirth.value = ""
        }
    }

    /**
     * Sends the names and the date of birth; the cached details and balance are dropped so the
     * account page reads the saved ones. An expired session (403) goes back to the welcome screen.
     */
    fun postPlayerDetails() {
        // A null or empty formatted date, like any other missing value checked below, ends the
        // call without a request or an event.
        val dob = AgeRestrictedDatePicker.formatDateOfBirthForApi(dateOfBirth.value.orEmpty())
        // The names are trimmed, so "  Ann " is sent as "Ann", and a name made only of spaces
        // counts as missing.
        val forename = firstName.value.trim()
        val surname = lastName.value.trim()
        val playerId = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken
        if (dob.isNullOrEmpty() || forename.isEmpty() || surname.isEmpty() || playerId.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            val response = apiService.postPlayerDetails(
                playerId,
                apiToken,
                PlayerDetailsRequestBody(PlayerPersonalizedAccountDetails(dob, forename, surname), buildConfigField.keyWeb)
            )
            // The 403 branch must come before the general GenericError branch, or an expired
            // session would only show the personalization error.
            when {
                response is ResultWrapper.Success -> {
                    // Before moving on, the balance and player-details caches are dropped and the
                    // first name is stored.
                    invalidateBalanceUseCase()
                    accountDetailsRepository.invalidateCachedPlayerDetails()
                    simService.storeCurrentFirstName(forename)
                    publish(NavigationEvent(Navigation.NEXT))
                }
                response is ResultWrapper.GenericError && response.code == HTTP_ERROR_CODE_SESSION_EXPIRED -> {
                    sessionManager.invalidateSession()
                    publish(NavigationEvent(Navigation.WELCOME))
                }
                // Any other GenericError code shows the personalization error; every result that
                // is neither a success nor a GenericError shows the no-internet message.
                response is ResultWrapper.GenericError ->
                    publish(ErrorEvent(message = stringResources.get(R.string.edit_profile_personalization_failed)))
                else -> publish(ErrorEvent(message = stringResources.get(R.string.error_no_internet)))
            }
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private companion object {
        /**
         * HTTP 403, which postPlayerDetails treats as an expired session.
         */
        const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
    }
}
