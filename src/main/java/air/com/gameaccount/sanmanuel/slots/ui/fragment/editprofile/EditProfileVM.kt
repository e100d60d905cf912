/*
 * Backs an edit-profile screen: it loads cached player details into LiveData fields bound to the
 * view, falls back to Facebook names when those are empty, validates the first and last name, and
 * posts the personal details to the player API. Name edits write both a displayed LiveData and a
 * StateFlow; the StateFlows feed the validation flow, whose results drive error messages and
 * isValidationSuccess, which together with dateOfBirth enables saving. onCreate fills the fields
 * and onResume refreshes the avatar. User actions publish navigation, date-picker or error events
 * through publish.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.editprofile

import air.com.gameaccount.sanmanuel.slots.R
import air.com.gameaccount.sanmanuel.slots.api.SimApiService
import air.com.gameaccount.sanmanuel.slots.api.request.player.PlayerDetailsRequestBody
import air.com.gameaccount.sanmanuel.slots.api.request.player.PlayerPersonalizedAccountDetails
import air.com.gameaccount.sanmanuel.slots.api.response.player.RegistrationStatus
import air.com.gameaccount.sanmanuel.slots.domain.AccountDetailsRepository
import com.privalix.modules.sim.event.OpenDatePickerEvent
import air.com.gameaccount.sanmanuel.slots.utils.AgeRestrictedDatePicker
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.ErrorEventType
import com.privalix.androidnativermg.extensions.zip
import com.privalix.androidnativermg.resources.ColorResources
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.validation.domain.error.ValidationError
import com.privalix.modules.validation.domain.field.FieldData
import com.privalix.modules.validation.domain.field.FieldType
import com.privalix.modules.validation.domain.result.ValidationResult
import com.privalix.modules.validation.domain.strategy.ValidationStrategies
import com.privalix.modules.validation.domain.usecase.ValidationUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * validationUseCase is not kept as a property; it is used only while constructing the object, to
 * build the validation flow.
 */
class EditProfileVM(
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val simApiService: SimApiService,
    private val accountDetailsRepository: AccountDetailsRepository,
    validationUseCase: ValidationUseCase,
    private val colorResources: ColorResources,
    private val stringResources: StringResources
) : BaseViewModel() {
    /**
     * Set to true by any first-name, last-name or date tap and never reset here; it drives the
     * back-click prompt and whether cancel clears the fields.
     */
    private val isScreenEdited = MutableLiveData(false)
    private val _avatarImgUrl = MutableLiveData<String>()
    val avatarImgUrl: LiveData<String>
        get() = _avatarImgUrl
    val email = MutableLiveData("")
    val username = MutableLiveData("")
    val dateOfBirth = MutableLiveData("")
    val lastNameText = MutableLiveData("")
    val firstNameText = MutableLiveData("")
    /**
     * Message text is kept separately from the visibility flags below, which are cleared on every
     * validation result, so a stale message stays hidden until it is shown again.
     */
    val lastNameErrorMessage = MutableLiveData("")
    val firstNameErrorMessage = MutableLiveData("")
    /**
     * The editable flags are toggled by taps; true means the field is in edit mode, which also
     * decides whether an empty name counts as a blank error.
     */
    val isLastNameEditable = MutableLiveData(false)
    val isFirstNameEditable = MutableLiveData(false)
    val isDateOfBirthEditable = MutableLiveData(false)
    val isLastNameErrorVisible = MutableLiveData(false)
    val isFirstNameErrorVisible = MutableLiveData(false)
    /**
     * Starts false, so saving stays disabled until the validator emits a Success.
     */
    private val isValidationSuccess = MutableLiveData(false)
    private val registrationStatus = MutableLiveData<RegistrationStatus>()
    /**
     * These flows mirror lastNameText and firstNameText and are what the validator watches, so
     * every name change must write both.
     */
    private val lastName = MutableStateFlow("")
    private val firstName = MutableStateFlow("")
    /**
     * Evaluated once at construction, so later changes to the session's login type are not seen.
     */
    private val isFacebookLogin = sessionManager.loginType.name == LoginName.FACEBOOK

    /**
     * A FULL registration never prompts on back; any other status prompts only once the screen has
     * been edited.
     */
    val shouldShowMessageOnBackClicked =
        registrationStatus.zip(isScreenEdited) { status, edited ->
            if (status == RegistrationStatus.FULL) false else edited
        }
    val textColor = registrationStatus.map {
        if (it == RegistrationStatus.FULL) {
            colorResources.get(R.color.colorAccountHintTxt)
        } else {
            colorResources.get(R.color.textColorPrimary)
        }
    }

    /**
     * Both conditions must hold: valid names with an empty dateOfBirth gives false, and so does a
     * filled date while validation is failing.
     */
    val isSaveChangesEnabled = isValidationSuccess.zip(dateOfBirth) { data1, data2 ->
        if (data1) {
            !data2.isNullOrEmpty()
        } else {
            false
        }
    }

    // Full-account views stay visible unless a full account already has all personal details filled in
    val fullAccountViewsVisibility = registrationStatus.map { status ->
        if (status == RegistrationStatus.FULL) {
            // The name and date values are read only when registrationStatus emits, not when they
            // change later. A FULL account with all three filled gives false (hidden), and a FULL
            // account with an empty date gives true.
            !(!firstNameText.value.isNullOrEmpty() && !lastNameText.value.isNullOrEmpty() && !dateOfBirth.value.isNullOrEmpty())
        } else {
            true
        }
    }

    /**
     * Validates both the first-name and last-name fields in one combined result, even though the
     * property name mentions only the first name.
     */
    private val validationFirstNameResult =
        validationUseCase.validate(listOf(
            FieldData(
                FieldType.FIRST_NAME, firstName, ValidationStrategies.firstNameValidationStrategies
            ), FieldData(
                FieldType.LAST_NAME, lastName, ValidationStrategies.lastNameValidationStrategies
            )
        ))

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        viewModelScope.launch {
            validationFirstNameResult.collectLatest {
                handleFirstNamedValidationResult(it)
            }
        }
    }

    private fun handleFirstNamedValidationResult(result: ValidationResult) {
        // Both flags are cleared first, so only the errors in the current result end up visible.
        isLastNameErrorVisible.value = false
        isFirstNameErrorVisible.value = false
        if (result is ValidationResult.Success) {
            isValidationSuccess.value = true
        } else if (result is ValidationResult.Failure) {
            isValidationSuccess.value = false
            handleValidationFailure(result)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // If nothing is cached, the fields keep their empty defaults and registrationStatus stays
        // unset.
        val cachedPlayerDetails = accountDetailsRepository.getCachedPlayerDetails()
        if (cachedPlayerDetails != null) {
            username.value = cachedPlayerDetails.alias
            email.value = cachedPlayerDetails.email
            firstNameText.value = cachedPlayerDetails.forename
            // The cached names go into both the LiveData and the flows, so validation runs against
            // the loaded values.
            firstName.value = cachedPlayerDetails.forename
            lastName.value = cachedPlayerDetails.surname
            lastNameText.value = cachedPlayerDetails.surname
            // A null birth date becomes an empty string, which keeps the save button disabled.
            dateOfBirth.value = cachedPlayerDetails.dob ?: ""
            registrationStatus.value = cachedPlayerDetails.registrationStatus
        }
        // The Facebook names are used only when the cache gave no name and the session is a
        // Facebook login.
        if (firstName.value.isNullOrEmpty() && isFacebookLogin) {
            firstName.value = simService.getFacebookFirstName()
            firstNameText.value = simService.getFacebookFirstName()
        }
        if (lastName.value.isNullOrEmpty() && isFacebookLogin) {
            lastName.value = simService.getFacebookLastName()
            lastNameText.value = simService.getFacebookLastName()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs on every resume, so an avatar picked on the avatars screen is shown when the user
        // comes back.
        _avatarImgUrl.value = simService.getCurrentUserAvatarUrl()
    }

    /**
     * Each check overwrites the message, so when a field has several errors the last matching
     * check wins. For example, a first name that is too long and has disallowed characters shows
     * the allowed-characters message, because the first name is checked for max, then allowed,
     * then min.
     */
    private fun handleValidationFailure(result: ValidationResult.Failure) {
        val firstNameVal = firstNameText.value
        val lastNameVal = lastNameText.value
        if (result.hasErrorForType(FieldType.FIRST_NAME, ValidationError.MaximumCharactersError)) {
            firstNameErrorMessage.value =
                stringResources.get(R.string.edit_profile_first_name_max_chars_error)
            isFirstNameErrorVisible.value = true
        }
        if (result.hasErrorForType(FieldType.FIRST_NAME, ValidationError.AllowedCharactersError)) {
            firstNameErrorMessage.value =
                stringResources.get(R.string.edit_profile_name_allowed_chars_error)
            isFirstNameErrorVisible.value = true
        }
        if (result.hasErrorForType(FieldType.FIRST_NAME, ValidationError.MinimumCharactersError)) {
            // The minimum-length error shows the min message only for a one-character name. An
            // empty name shows the blank message only while the field is editable; any other
            // length gets no message but still fails validation.
            if (firstNameVal?.length == 1) {
                firstNameErrorMessage.value =
                    stringResources.get(R.string.edit_profile_name_min_chars_error)
                isFirstNameErrorVisible.value = true
            }
            if (firstNameVal.isNullOrEmpty() && isFirstNameEditable.value == true) {
                firstNameErrorMessage.value =
                    stringResources.get(R.string.edit_profile_name_blank_error)
                isFirstNameErrorVisible.value = true
            }
        }
        // The last name is checked in the reverse order (min, then allowed, then max), so a
        // too-long last name with bad characters shows the max message.
        if (result.hasErrorForType(FieldType.LAST_NAME, ValidationError.MinimumCharactersError)) {
            if (lastNameVal?.length == 1) {
                lastNameErrorMessage.value =
                    stringResources.get(R.string.edit_profile_name_min_chars_error)
                isLastNameErrorVisible.value = true
            }
            if (lastNameVal.isNullOrEmpty() && isLastNameEditable.value == true) {
                lastNameErrorMessage.value =
                    stringResources.get(R.string.edit_profile_name_blank_error)
                isLastNameErrorVisible.value = true
            }
        }
        if (result.hasErrorForType(FieldType.LAST_NAME, ValidationError.AllowedCharactersError)) {
            lastNameErrorMessage.value =
                stringResources.get(R.string.edit_profile_name_allowed_chars_error)
            isLastNameErrorVisible.value = true
        }
        if (result.hasErrorForType(FieldType.LAST_NAME, ValidationError.MaximumCharactersError)) {
            lastNameErrorMessage.value =
                stringResources.get(R.string.edit_profile_last_name_max_chars_error)
            isLastNameErrorVisible.value = true
        }
    }

    /**
     * These are lambdas rather than functions, so they can be passed as callbacks, and they keep
     * the view text and the validator input in step.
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

    /**
     * Tapping while editable clears the name and leaves edit mode; tapping while not editable
     * enters edit mode. A null flag stays null because of ?.not().
     */
    fun onFirstNameClicked() {
        isScreenEdited.value = true
        if (isFirstNameEditable.value == true) {
            firstNameText.value = ""
            firstName.value = ""
        }
        isFirstNameEditable.value = isFirstNameEditable.value?.not()
    }

    fun onLastNameClicked() {
        isScreenEdited.value = true
        if (isLastNameEditable.value == true) {
            lastNameText.value = ""
            lastName.value = ""
        }
        isLastNameEditable.value = isLastNameEditable.value?.not()
    }

    /**
     * The date field only ever becomes editable here, never switches back, and every tap opens the
     * picker.
     */
    fun onDateOfBirthClicked() {
        isScreenEdited.value = true
        if (isDateOfBirthEditable.value == false) {
            isDateOfBirthEditable.value = true
        }
        publish(OpenDatePickerEvent())
    }

    /**
     * Only shows a warning; the request itself is sent by postPlayerDetails.
     */
    fun onSaveChangesClicked() {
        publish(
            ErrorEvent(
                message = stringResources.get(R.string.edit_profile_save_changes_warning),
            )
        )
    }

    fun onCancelClicked() {
        if (isScreenEdited.value == true) {
            // Only the displayed LiveData values are cleared, and only after some edit has been
            // made.
            firstNameText.value = ""
            lastNameText.value = ""
            dateOfBirth.value = ""
        }
    }

    fun postPlayerDetails() {
        // The formatter's result can be null, which the check below guards against.
        val dob = AgeRestrictedDatePicker.formatDateOfBirthForApi(dateOfBirth.value ?: "")
        val forename = firstName.value
        val surname = lastName.value
        val playerId = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken
        // All five values must be non-empty; otherwise nothing is sent and no event is published.
        val confirmEnabled = !dob.isNullOrEmpty() && !forename.isNullOrEmpty() && !surname.isNullOrEmpty() &&
                !sessionManager.user?.playerGuid.isNullOrEmpty() && !sessionManager.user?.apiToken.isNullOrEmpty()
        if (playerId != null && apiToken != null && dob != null && confirmEnabled) {
            viewModelScope.launch {
                val response = simApiService.postPlayerDetails(
                    playerId = playerId,
                    apiToken = apiToken,
                    playerDetails = PlayerDetailsRequestBody(
                        PlayerPersonalizedAccountDetails(
                            dob = dob,
                            forename = forename.trim(),
                            surname = surname.trim()
                        ),
                        vertical = "sanManuel"
                    )
                )
                when (response) {
                    is ResultWrapper.Success<*> -> {
                        // Both caches are invalidated because the server-side details have just
                        // changed.
                        accountDetailsRepository.invalidateCachedAccountBalance()
                        accountDetailsRepository.invalidateCachedPlayerDetails()
                        // The stored first name is taken from the displayed text, trimmed the same
                        // way as the request.
                        firstNameText.value?.let { simService.storeCurrentFirstName(it.trim()) }
                        publish(NavigationEvent(Navigation.NEXT))
                    }
                    is ResultWrapper.GenericError -> {
                        // A 403 response is treated as an expired session: the session is cleared
                        // and the user is sent to the welcome screen. Any other generic error
                        // shows the personalization failure message.
                        if (response.code == HTTP_ERROR_CODE_SESSION_EXPIRED) {
                            sessionManager.invalidateSession()
                            publish(NavigationEvent(Navigation.WELCOME))
                        } else {
                            publish(
                                ErrorEvent(
                                    message = stringResources.get(R.string.edit_profile_personalization_failed),
                                )
                            )
                        }
                    }
                    is ResultWrapper.NetworkError -> {
                        // A network error shows the no-internet error in place of a text message.
                        publish(ErrorEvent(message = ErrorEventType.ERROR_NO_INTERNET))
                    }
                }
            }
        }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    companion object {
        private const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
    }
}
