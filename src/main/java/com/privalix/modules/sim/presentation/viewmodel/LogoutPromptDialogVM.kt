/*
 * Backs a logout confirmation dialog. Each resume refreshes a greeting and an avatar URL for the
 * view to observe, and close and logout taps become navigation events. The logout itself runs only
 * when logoutUser is called, inside viewModelScope. On success it clears the session cookies and
 * then, in their completion callback, resets session, cookie, spin and balance state before
 * routing onward. On failure it routes to maintenance or publishes an error.
 */
package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.R
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.logout.LogoutResult
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.LoginName
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.launch

class LogoutPromptDialogVM(
    private val simService: SimService,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
    private val cookieService: CookieService,
    private val invalidateBalanceUseCase: InvalidateBalanceUseCase,
    private val fortuneWheelInvalidateCachedNextSpinTimeUseCase: FortuneWheelInvalidateCachedNextSpinTimeUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val facebookLoginManager: LoginManager,
    private val buildConfigField: BuildConfigField
) : BaseViewModel() {
    /**
     * Holds whatever getCurrentUserAvatarUrl returns, so it can be null.
     */
    private val _avatarImgUrl = MutableLiveData<String?>()
    val avatarImgUrl: LiveData<String?>
        get() = _avatarImgUrl
    private val _username = MutableLiveData<String>()
    val username: LiveData<String>
        get() = _username

    override fun onResume(owner: LifecycleOwner) {
        // A blank or null first name gives an empty suffix; otherwise a leading space is added, so
        // "Ana" is passed as " Ana".
        _username.value = stringResources.get(
            R.string.personalize_alert_logout_dialog_hello,
            simService.getUserFirstName()?.takeIf { it.isNotBlank() }?.let { " $it" } ?: ""
        )
        _avatarImgUrl.value = simService.getCurrentUserAvatarUrl()
    }

    fun onCloseClicked() = publish(NavigationEvent(Navigation.CLOSE))

    /**
     * Only publishes an event; the network logout happens in logoutUser.
     */
    fun onLogoutClicked() = publish(NavigationEvent(Navigation.LOGOUT))

    fun logoutUser() {
        viewModelScope.launch {
            // Session id and player guid are both null when sessionManager holds no user, and they
            // are passed on as null.
            val result = logoutUseCase(
                keyWeb = buildConfigField.getKeyWeb(),
                sessionId = sessionManager.user?.sessionId,
                playerGuid = sessionManager.user?.playerGuid
            )

            // Success work runs inside the removeSessionCookies callback, so the remaining
            // clearing and navigation wait for that callback to be invoked. Results other than
            // Success and Failed are ignored.
            when (result) {
                is LogoutResult.Success -> cookieService.removeSessionCookies {
                    if (sessionManager.loginType.name == LoginName.FACEBOOK) {
                        // Facebook logins also sign out of the Facebook SDK.
                        facebookLoginManager.logOut()
                    }

                    sessionManager.invalidateSession()
                    cookieService.removeHttpClientCookies()
                    fortuneWheelInvalidateCachedNextSpinTimeUseCase()
                    invalidateBalanceUseCase()
                    simService.setAgeCheckBoxVisibility(true)

                    // Guest logins get the guest option re-enabled and go to welcome; every other
                    // login type goes to login.
                    if (sessionManager.loginType.name == LoginName.GUEST) {
                        simService.enableGuestLoginOption()
                        publish(NavigationEvent(Navigation.WELCOME))
                    } else {
                        publish(NavigationEvent(Navigation.LOGIN))
                    }
                }

                is LogoutResult.Failed -> {
                    // Code 451 is handled as maintenance and shows no error message.
                    if (result.errorCode == 451) {
                        publish(NavigationEvent(Navigation.MAINTENANCE))
                    } else {
                        // A null or empty server message falls back to the generic logout error
                        // string.
                        val errorMessage = result.errorMessage?.takeIf { it.isNotEmpty() }
                            ?: stringResources.get(R.string.error_logout)

                        publish(ErrorEvent(message = errorMessage))
                    }
                }

                else -> {}
            }
        }
    }
}
