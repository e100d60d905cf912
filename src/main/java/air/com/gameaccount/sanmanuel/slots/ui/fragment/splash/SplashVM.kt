/*
 * Runs the splash screen. showNextScreen first moves any stored Adobe AIR credentials into the
 * session. It then initializes remote config, applies the config's base URL and starts observing
 * the app-update state. Each state the observer receives becomes one of three things: a check
 * request on checkForAppUpdateEvent, an emission on appUpdateNavigation that opens a force or
 * optional update screen, or a call to navigate, which ends loading and publishes onboarding or
 * base-URL navigation. The observer is attached with observeForever, and only onCleared removes
 * it.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.splash

import air.com.gameaccount.sanmanuel.slots.usecases.AdobeAirCredentialsUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.modules.appupdate.domain.event.CheckForAppUpdateEvent
import com.privalix.modules.appupdate.domain.model.AppUpdateNavigationType
import com.privalix.modules.appupdate.domain.services.AppUpdateStateService
import com.privalix.modules.appupdate.domain.state.AppUpdateState
import com.privalix.modules.appupdate.domain.state.CheckForUpdate
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateCancelled
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloaded
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateDownloading
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateFailed
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateInstalling
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdatePending
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateStarted
import com.privalix.modules.appupdate.domain.state.InAppFlexibleUpdateUserCancelled
import com.privalix.modules.appupdate.domain.state.PlayStoreOptionalUpdatePromptCancelled
import com.privalix.modules.appupdate.domain.state.ShowPlayStoreForceUpdatePrompt
import com.privalix.modules.appupdate.domain.state.ShowPlayStoreOptionalUpdatePrompt
import com.privalix.modules.appupdate.domain.state.UpdateNotNeeded
import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * loadingState, publish and the overridden lifecycle hooks are inherited from the parent SplashVM.
 */
class SplashVM(
    private val urlDataService: UrlDataService,
    private val simService: SimService,
    internal val remoteConfigUseCase: RemoteConfigUseCase,
    private val sessionManager: SessionManager,
    private val adobeUseCase: AdobeAirCredentialsUseCase,
    private val appUpdateStateService: AppUpdateStateService
) : com.privalix.modules.sim.presentation.viewmodel.SplashVM() {
    /**
     * These shared flows have no replay or buffer, so a value emitted while nothing collects is
     * dropped. emit is a suspend call, which is why every emission runs inside
     * viewModelScope.launch.
     */
    val appUpdateNavigation = MutableSharedFlow<AppUpdateNavigationType>()
    val checkForAppUpdateEvent = MutableSharedFlow<CheckForAppUpdateEvent>()

    /**
     * Ten states, covering UpdateNotNeeded, flexible-update progress, cancellation and failure,
     * all lead to navigate. The splash therefore moves on whatever happened to a flexible update.
     * Only the two Play Store prompt states send the user to an update screen instead.
     */
    private val appUpdateStateObserver = Observer<AppUpdateState> { state ->
        when (state) {
            is CheckForUpdate -> viewModelScope.launch {
                // Pairs the fixed number 9020112 with the latest release from remote config.
                // remoteConfigUseCase.init has already finished by the time this runs, because the
                // observer is attached only after it.
                checkForAppUpdateEvent.emit(
                    CheckForAppUpdateEvent(
                        9020112,
                        remoteConfigUseCase.getAndroidLatestRelease()
                    )
                )
            }
            is UpdateNotNeeded,
            is InAppFlexibleUpdateStarted,
            is InAppFlexibleUpdateUserCancelled,
            is InAppFlexibleUpdatePending,
            is InAppFlexibleUpdateDownloading,
            is InAppFlexibleUpdateDownloaded,
            is InAppFlexibleUpdateInstalling,
            is InAppFlexibleUpdateFailed,
            is InAppFlexibleUpdateCancelled,
            is PlayStoreOptionalUpdatePromptCancelled -> navigate()
            is ShowPlayStoreForceUpdatePrompt -> viewModelScope.launch { appUpdateNavigation.emit(
                AppUpdateNavigationType.FORCE_UPDATE_FRAGMENT
            ) }
            is ShowPlayStoreOptionalUpdatePrompt -> viewModelScope.launch { appUpdateNavigation.emit(
                AppUpdateNavigationType.OPTIONAL_UPDATE_FRAGMENT
            ) }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loading is shown on every resume, and only navigate sets it back to Normal.
        loadingState.value = Loading
    }

    private fun observeAppUpdateState() {
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // onCleared removes it.
        appUpdateStateService.result.observeForever(appUpdateStateObserver)
    }

    override fun onCleared() {
        appUpdateStateService.result.removeObserver(appUpdateStateObserver)
        super.onCleared()
    }

    override fun showNextScreen() {
        // Move stored Adobe AIR credentials into the session as guest login, then drop them
        if (adobeUseCase.isAdobeAirCredentialsExist()) {
            try {
                // The alias and password are loaded together, and either may be null.
                val (alias, password) = kotlin.Pair(
                    adobeUseCase.loadAlias(),
                    adobeUseCase.loadPassword()
                )
                // Credentials are migrated only as a complete pair. If either value is null or
                // empty, nothing is saved and the stored credentials stay in place.
                if (!alias.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    sessionManager.saveGuestLoginCredentials(alias, password)
                    sessionManager.saveLoggedInState(true)
                    simService.disableGuestLoginOption()
                    // Removal comes last, so a RuntimeException thrown by an earlier step skips it
                    // and the credentials stay stored.
                    adobeUseCase.removeAdobeAirCredentials()
                }
            } catch (exception: RuntimeException) {
                // The exception is only logged, and the splash still goes on to load remote
                // config.
                Timber.e(exception)
            }
        }

        viewModelScope.launch {
            // Success and Failed take the same path, so the config is read from JSON even when
            // init fails.
            when (remoteConfigUseCase.init()) {
                is RemoteConfigUseCase.Result.Success,
                RemoteConfigUseCase.Result.Failed -> {
                    val remoteConfig = remoteConfigUseCase.getRemoteGlobalConfigFromJson(false)
                    // A blank baseUrl leaves urlDataService's current base URL unchanged.
                    if (remoteConfig.baseUrl.isNotBlank()) {
                        urlDataService.baseUrl = remoteConfig.baseUrl
                    }
                    // Attaching the observer here means update handling, and with it navigation,
                    // waits for config init to finish.
                    observeAppUpdateState()
                }
            }
        }
    }

    private fun navigate() {
        loadingState.value = Normal
        // Onboarding takes priority over the base-URL route until simService reports that
        // onboarding is completed.
        if (!simService.isOnBoardingCompleted()) {
            publish(NavigationEvent(Navigation.ON_BOARDING))
        } else {
            publish(NavigationEvent(Navigation.BASE_URL))
        }
    }
}
