/*
 * Drives the logout prompt dialog: it exposes the current user's avatar URL, turns close and
 * logout taps into navigation events, and performs the logout itself when logoutUser is called.
 * After a successful logout it refreshes analytics parameters from the user's balance and level
 * data, clears session and HTTP cookies, ends a Facebook login if one was used, and invalidates
 * the session, the balance and the cached fortune wheel spin time. It then sends the user to the
 * login screen. A failure becomes either a maintenance navigation or an error event.
 */
package air.com.gameaccount.sanmanuel.slots.ui.dialog.logout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.facebook.login.LoginManager
import com.privalix.androidnativermg.R
import com.privalix.modules.common.event.Navigation
import com.privalix.modules.common.event.NavigationEvent
import com.privalix.modules.common.event.error.ErrorEvent
import com.privalix.modules.common.resources.StringResources
import com.privalix.modules.common.ui.viewmodel.BaseViewModel
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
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
    private val cooladataEventTracker: CooladataEventTracker,
    private val getBalanceUseCase: GetBalanceUseCase,
    private val facebookLoginManager: LoginManager,
) : BaseViewModel() {

    /**
     * Avatar URL, refreshed from SimService on each onResume so a changed avatar shows when the
     * dialog comes back.
     */
    private val _avatarImgUrl = MutableLiveData<String>()
    val avatarImgUrl: LiveData<String> get() = _avatarImgUrl

    override fun onResume(owner: LifecycleOwner) {
        _avatarImgUrl.value = simService.getCurrentUserAvatarUrl()
    }

    fun onCloseClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    /**
     * Only publishes the LOGOUT navigation event; the logout request itself runs in logoutUser.
     */
    fun onLogoutClicked() {
        publish(NavigationEvent(Navigation.LOGOUT))
    }

    fun logoutUser() {
        viewModelScope.launch {
            // Without a logged-in user or a session id, the coroutine returns and nothing is
            // published.
            val sessionId = sessionManager.user?.sessionId ?: return@launch
            when (val result = logoutUseCase("sanManuel", sessionId, sessionManager.user?.playerGuid)) {
                is LogoutResult.Success -> {
                    val guid = sessionManager.user?.playerGuid
                    val token = sessionManager.user?.apiToken
                    // Analytics defaults are updated only when both the player guid and the API
                    // token exist, and this happens before the session is invalidated further
                    // down.
                    if(guid!= null && token!= null) {
                        val balance = getBalanceUseCase.invoke(guid, token)
                        cooladataEventTracker.updateDefaultParameters(
                            balance = balance,
                            playerLevel = simService.getPlayerLevel(guid),
                            playerXpToNextLevel = simService.getPlayerXpToNextLevel(guid),
                            playerXpPoints = simService.getPlayerXpPoints(guid)
                        )
                    }

                    // The remaining cleanup and the LOGIN navigation run inside the callback given
                    // to removeSessionCookies, so they happen when that call invokes it.
                    cookieService.removeSessionCookies {
                        with(sessionManager) {
                            // Facebook's own login state is cleared only for users who logged in
                            // through Facebook.
                            if(loginType.name == LoginName.FACEBOOK) {
                                facebookLoginManager.logOut()
                            }
                            invalidateSession()
                        }
                        cookieService.removeHttpClientCookies()
                        fortuneWheelInvalidateCachedNextSpinTimeUseCase()
                        invalidateBalanceUseCase()
                        simService.setAgeCheckBoxVisibility(true)
                        cooladataEventTracker.trackLogout()
                        publish(NavigationEvent(Navigation.LOGIN))
                    }

                }
                is LogoutResult.Failed -> {
                    when (result.errorCode) {
                        // Error code 451 routes to the maintenance screen instead of showing an
                        // error message.
                        451 -> publish(NavigationEvent(Navigation.MAINTENANCE))
                        else -> {
                            // A null or empty server message falls back to the localized
                            // error_logout string.
                            val message =
                                result.errorMessage.takeIf { !it.isNullOrEmpty() }
                                    ?: stringResources.get(R.string.error_logout)
                            publish(ErrorEvent(message = message))
                        }
                    }
                }
            }
        }
    }
}
