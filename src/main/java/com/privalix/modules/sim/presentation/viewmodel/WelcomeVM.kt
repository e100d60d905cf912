/*
 * Drives the welcome screen. A returning player is sent on at once, and a stored password-reset
 * link is consumed. Guest play chains salt fetch, password generation, guest registration and
 * login. Login results, including those after a terms challenge, go through onLoginResult, which
 * saves the session or opens the challenge. Registration failures go through
 * onGuestRegistrationError, and login failures go through onLoginError.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.api.model.server.response.newloginapi.LoginResponseNew
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.GuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.password.PasswordGeneratorUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewGuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.launch

/**
 * The welcome screen: log in, create an account, or play at once as a guest. A returning player
 * goes straight on, and a password-reset link opens the new-password screen.
 */
class WelcomeVM(
    private val getSaltUseCase: GetSaltUseCase,
    private val passwordGeneratorUseCase: PasswordGeneratorUseCase,
    private val hashPasswordUseCase: HashPasswordUseCase,
    private val newGuestRegistrationUseCase: NewGuestRegistrationUseCase,
    private val guestRegistrationUseCase: GuestRegistrationUseCase,
    private val loginUseCase: LoginUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val simAnalytics: SimAnalytics,
    private val stringResources: StringResources,
    private val buildConfigField: BuildConfigField,
    private val handleOutstandingTermsAndConditionsChallengeUseCase: HandleOutstandingTermsAndConditionsChallengeUseCase,
    private val clearCachedOutstandingChallengeDataUseCase: ClearCachedOutstandingChallengeDataUseCase,
    private val termsAndConditionsChallengeUseCase: TermsAndConditionsChallengeUseCase,
    private val dailyLoginBonusUseCase: DailyLoginBonusUseCase
) : BaseViewModel() {

    /**
     * Taken from the session once, when the view model is built; nothing in this class updates it.
     */
    private val _lastLoginType = MutableLiveData(sessionManager.loginType)
    val lastLoginType: LiveData<LoginType> = _lastLoginType

    /**
     * Decided once at construction; a later change to the option is not reflected.
     */
    val isGuestLoginOptionVisible: LiveData<Boolean> = MutableLiveData(!simService.isGuestLoginOptionDisabled())

    /**
     * Called once play is allowed where the player is: a player who stayed logged in goes on, else
     * a stored password-reset link is followed once.
     */
    fun autoLoginOrHandleDeepLink() {
        // A returning player skips the deep-link check, and loadingState is not touched on this
        // path.
        if (sessionManager.hasUserPreviouslyAuthenticatedAndLoggedIn()) {
            publish(NavigationEvent(Navigation.CONTINUE))
            return
        }
        if (simService.getDeepLinkDestination() == DEEP_LINK_LOST_PASSWORD_TOKEN) {
            // The token is read before both stored values are deleted, so the link is followed
            // only once.
            val token = simService.getDeepLinkPasswordResetToken()
            simService.deleteDeepLinkDestination()
            simService.deleteDeepLinkPasswordResetToken()
            publish(NavigationEvent(Navigation.FORGOT_PASSWORD, token))
        }
        // Reached whether or not a link was followed, ending any loading shown before this call.
        loadingState.value = Normal
    }

    fun onLoginClicked() {
        // A player whose last login was as a guest gets the guest login screen.
        publish(NavigationEvent(if (sessionManager.loginType is LoginType.Guest) Navigation.LOGIN_GUEST else Navigation.LOGIN))
    }

    fun onSignUpClicked() {
        publish(NavigationEvent(Navigation.CREATE_ACCOUNT))
    }

    fun onTermsAndConditionsClicked() {
        publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
    }

    /**
     * Registers a guest with a generated password, hashed with a fresh salt as the casino stores
     * it, keeps the credentials and logs the guest in.
     */
    fun onLoginAsGuestClicked() {
        viewModelScope.launch {
            loadingState.value = Loading
            // Any non-Success result, here or at registration, ends the coroutine through
            // onGuestRegistrationError, which resets loading and shows a message.
            val salt = when (val result = getSaltUseCase()) {
                is ResultUseCase.Success -> result.data
                else -> return@launch onGuestRegistrationError(result)
            }
            val password = passwordGeneratorUseCase()
            val webKey = buildConfigField.keyWeb
            // The plain password, its salted hash and the salt are all sent. The server returns
            // the alias used as the login name.
            val alias = when (val result = newGuestRegistrationUseCase(password, hashPasswordUseCase(password, salt), salt, webKey)) {
                is ResultUseCase.Success -> result.data.alias
                else -> return@launch onGuestRegistrationError(result)
            }
            // Tracked only after registration succeeds, and before the login, so a failed login
            // still counts as a registration.
            simAnalytics.trackRegistration(REGISTRATION_TYPE_GUEST)
            // The plain generated password is used for the login. LOGIN_TYPE_GUEST goes along so
            // that a terms challenge records a guest login.
            onLoginResult(loginUseCase.execute(username = alias, password = password, webKey = webKey), LOGIN_TYPE_GUEST)
        }
    }

    /** The updated terms were accepted in the dialog: the login goes on. */
    fun acceptTermsAndConditionsChallenge() {
        // Without a cached challenge nothing happens and no loading is shown.
        val challenge = simService.outstandingChallenge ?: return
        loadingState.value = Loading
        viewModelScope.launch {
            val result = termsAndConditionsChallengeUseCase(challenge, buildConfigField.keyWeb)
            // The cached challenge is cleared only on success, so a failed attempt keeps it for
            // another try.
            if (result is LoginAuthenticationResult.Success) clearCachedOutstandingChallengeDataUseCase()
            // Uses the login type stored with the challenge, not the guest constant.
            onLoginResult(result, challenge.loginType)
        }
    }

    fun clearCachedOutstandingChallengeData() {
        clearCachedOutstandingChallengeDataUseCase()
    }

    private fun onLoginResult(result: LoginAuthenticationResult<LoginResponseNew>, loginType: String) {
        // On Success every login type, guest or not, goes to the LOGIN_GUEST destination. The
        // steps save the logged-in flag, set the user, store the daily bonus data, then reset
        // loading.
        when (result) {
            is LoginAuthenticationResult.Success -> {
                sessionManager.saveLoggedInState(true)
                sessionManager.setUserFromAuthentication(result.responseModel.toUser())
                dailyLoginBonusUseCase.storeData(result.responseModel)
                loadingState.value = Normal
                publish(NavigationEvent(Navigation.LOGIN_GUEST))
            }
            is LoginAuthenticationResult.OutstandingChallenge ->
                if (handleOutstandingTermsAndConditionsChallengeUseCase(result.responseModel, loginType)) {
                    // The loading state is left as it is while the challenge dialog is shown.
                    publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS_CHALLENGE))
                } else {
                    // When the challenge cannot be handled, it is reported as an ordinary login
                    // failure.
                    onLoginError()
                }
            else -> onLoginError()
        }
    }

    private fun onLoginError() {
        loadingState.value = Normal
        // The same message is shown for every login failure, whatever the result held.
        publish(ErrorEvent(message = stringResources.get(R.string.error_login_after_register_guest_message)))
    }

    private fun onGuestRegistrationError(result: ResultUseCase<*>) {
        loadingState.value = Normal
        val message = when (result) {
            is ResultUseCase.GenericError -> result.message ?: stringResources.get(R.string.error_play_guest_unavailable)
            else -> stringResources.get(R.string.error_no_internet)
        }
        simAnalytics.trackRegistrationError(message)
        publish(ErrorEvent(message = message))
    }

    private companion object {
        const val DEEP_LINK_LOST_PASSWORD_TOKEN = "lostPasswordToken"
        /**
         * Both guest constants hold the same text but serve different ends: one for analytics, one
         * as the login type of a challenge.
         */
        const val REGISTRATION_TYPE_GUEST = "guest"
        const val LOGIN_TYPE_GUEST = "guest"
    }
}
