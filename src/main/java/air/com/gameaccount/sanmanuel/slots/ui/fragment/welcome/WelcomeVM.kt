/*
 * Drives the welcome screen: it sends a returning logged-in user onward, consumes a pending
 * password-reset deep link, and routes to login, guest login, sign-up or terms. Guest sign-in runs
 * in a coroutine that registers a guest, stores the returned alias and password, turns off the
 * guest option, then logs in with them. Every failure path restores Normal loading before
 * publishing an error. Loading is set in init and cleared in onResume unless the user is sent on.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.welcome

import air.com.gameaccount.sanmanuel.slots.usecases.GuestRegistrationUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.resources.StringResources
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.LoginUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal
import kotlinx.coroutines.launch

class WelcomeVM(
    private val guestRegistrationUseCase: GuestRegistrationUseCase,
    private val loginUseCase: LoginUseCase,
    private val sessionManager: SessionManager,
    private val simService: SimService,
    private val simAnalytics: SimAnalytics,
    private val stringResources: StringResources
) : BaseViewModel() {

    /**
     * This is seeded once in init from the session manager, and nothing here updates it later.
     */
    private val _lastLoginType = MutableLiveData<LoginType>()
    val lastLoginType: LiveData<LoginType>
        get() = _lastLoginType

    /**
     * This emits true unless the service reports the guest option as disabled. The value is read
     * when an observer first becomes active and is not refreshed here.
     */
    val isGuestLoginOptionVisible = liveData {
        emit(simService.isGuestLoginOptionDisabled().not())
    }

    init {
        // Loading stays set until onResume. On the CONTINUE path it is never reset here.
        loadingState.value = Loading
        _lastLoginType.value = sessionManager.getLoginType()
    }

    override fun onResume(owner: LifecycleOwner) {
        // This runs on every resume. An authenticated returning user skips the welcome choices;
        // otherwise any reset-password link is handled before loading is cleared.
        if (sessionManager.hasUserPreviouslyAuthenticatedAndLoggedIn()) {
            publish(NavigationEvent(Navigation.CONTINUE))
        } else {
            handleDeepLinkForResetPasswordToken()
            loadingState.value = Normal
        }
    }

    private fun handleDeepLinkForResetPasswordToken() {
        val destination = simService.getDeepLinkDestination()

        // Only the "lostPasswordToken" destination is consumed. Both stored values are deleted
        // before navigating, so a later resume does not open the reset screen again.
        if (destination != null && destination == "lostPasswordToken") {
            val token = simService.getDeepLinkPasswordResetToken()
            simService.deleteDeepLinkDestination()
            simService.deleteDeepLinkPasswordResetToken()

            publish(NavigationEvent(Navigation.FORGOT_PASSWORD, token))
        }
    }

    fun onLoginClicked() {
        // A user whose saved login type is Guest goes to the guest login route instead of the
        // normal one.
        if (sessionManager.getLoginType() is LoginType.Guest) {
            publish(NavigationEvent(Navigation.LOGIN_GUEST))
        } else {
            publish(NavigationEvent(Navigation.LOGIN))
        }
    }

    fun onLoginAsGuestClicked() {
        viewModelScope.launch {
            loadingState.value = Loading

            val result = guestRegistrationUseCase.registerGuest()
            // Both error variants are handled the same way: loading is cleared, the error is
            // published, and its message is reported to analytics.
            when (result) {
                is ResultUseCase.Success -> {
                    // The credentials are saved and the guest option is turned off before logging
                    // in, so both remain even if the login below fails.
                    sessionManager.saveGuestLoginCredentials(result.data.alias, result.data.password)
                    simService.disableGuestLoginOption()

                    performLogin(result.data.alias, result.data.password)
                }
                is ResultUseCase.Error -> {
                    loadingState.value = Normal
                    publish(result.errorEvent)
                    simAnalytics.trackRegistrationError(result.errorEvent.message)
                }
                is ResultUseCase.ErrorCode -> {
                    loadingState.value = Normal
                    publish(result.errorEvent)
                    simAnalytics.trackRegistrationError(result.errorEvent.message)
                }
            }
        }
    }

    fun onSignUpClicked() {
        publish(NavigationEvent(Navigation.CREATE_ACCOUNT))
    }

    fun onTermsAndConditionsClicked() {
        publish(NavigationEvent(Navigation.TERMS_AND_CONDITIONS))
    }

    // region Auxiliary
    private suspend fun performLogin(alias: String, password: String) {
        // Any result other than Success shows the same string-resource error. On success, the
        // logged-in flag and the user are stored before loading is cleared and LOGIN_GUEST is
        // published.
        when (val loginResult = loginUseCase.execute(alias, password, "sanManuel", true)) {
            is LoginUseCase.Result.Success -> {
                sessionManager.saveLoggedInState(true)
                sessionManager.setUserFromAuthentication(loginResult.loginResponseNew.toUser())
                loadingState.value = Normal

                publish(NavigationEvent(Navigation.LOGIN_GUEST))

                simAnalytics.trackRegistration("guest")
            }
            else -> {
                loadingState.value = Normal
                publish(
                    errorEvent = ErrorEvent(
                        message = stringResources.get(air.com.gameaccount.sanmanuel.slots.R.string.error_login_after_register_guest_message)
                    )
                )
            }
        }
    }
    // endregion
}
