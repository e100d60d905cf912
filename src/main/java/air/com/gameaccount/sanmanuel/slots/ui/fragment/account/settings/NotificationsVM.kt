/*
 * Backs the notification settings screen: on each resume it fetches the player's preferences and
 * exposes the marketing email flag through emailNotification, and on a toggle it writes the
 * inverted flag back to the server before flipping the exposed value. Both the fetch and the save
 * need a player id and API token, read from the session once at construction. A 403 from either
 * call ends the session and navigates to the welcome screen, and other failures are published as
 * error events.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.account.settings

import air.com.gameaccount.sanmanuel.slots.api.response.settings.PreferenceResponse
import air.com.gameaccount.sanmanuel.slots.usecases.GetPreferencesUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.PutPreferencesUseCase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.privalix.androidnativermg.event.Navigation
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.view.loading.Loading
import com.privalix.androidnativermg.view.loading.Normal

import kotlinx.coroutines.launch

class NotificationsVM(
    private val sessionManager: SessionManager,
    private val preferencesUseCase: GetPreferencesUseCase,
    private val putPreferencesUseCase: PutPreferencesUseCase
): BaseViewModel() {

    /**
     * Captured once at construction, so a missing user leaves an empty string here, and both
     * loading and saving then return without sending a request.
     */
    private val playerGuid = sessionManager.user?.playerGuid.orEmpty()
    private val ganApiToken = sessionManager.user?.apiToken.orEmpty()

    /**
     * Holds the last fetched preferences; the toggle mutates and sends this same object, so
     * nothing is saved until a load has succeeded.
     */
    private val playerPreferences = MutableLiveData<PreferenceResponse>()
    val emailNotification = MutableLiveData(false)
    companion object {
        const val HTTP_ERROR_CODE_UNAUTHORIZED = 403
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch {
            loadUserPreferences()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onBackClicked() {
        publish(
            NavigationEvent(Navigation.CLOSE)
        )
    }

    private suspend fun loadUserPreferences() {
        if (playerGuid.isEmpty() || ganApiToken.isEmpty()) {
            return
        }
        // Every result branch below resets the loading state to Normal.
        loadingState.value = Loading
        val ruc = preferencesUseCase.execute(ganApiToken, playerGuid)
        when (ruc) {
            is ResultUseCase.Success -> {
                playerPreferences.value = ruc.data
                emailNotification.postValue(ruc.data.marketingEmail)
                loadingState.value = Normal
            }
            is ResultUseCase.ErrorCode -> {
                loadingState.value = Normal
                handleSessionExpiredHttpError(ruc) { publish(ruc.errorEvent) }
            }
            is ResultUseCase.Error -> {
                loadingState.value = Normal
                publish(ruc.errorEvent)
            }
        }
    }

    fun onPreferencesCheckedChange() {
        // The cached model gets the opposite of the displayed value, e.g. displayed true sends
        // marketingEmail false; the displayed value only flips after the server accepts the
        // change.
        emailNotification.value?.let {
            playerPreferences.value?.marketingEmail = !it
        }
        if (playerGuid.isEmpty() || ganApiToken.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // Without a successful earlier load there is nothing to send, and the request is
            // skipped.
            val playerPreferences = playerPreferences.value ?: return@launch
            val ruc = putPreferencesUseCase.execute(ganApiToken, playerGuid, playerPreferences)
            when (ruc) {
                is ResultUseCase.Success -> {
                    emailNotification.postValue(emailNotification.value?.not())
                }
                is ResultUseCase.ErrorCode -> {
                    handleSessionExpiredHttpError(ruc) { publish(ruc.errorEvent) }
                }
                is ResultUseCase.Error -> {
                    publish(ruc.errorEvent)
                    // Re-notifies observers with the unchanged value, so a bound switch can return
                    // to the last confirmed state.
                    emailNotification.postValue(emailNotification.value)
                }
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun <T> handleSessionExpiredHttpError(
        result: ResultUseCase<T>,
        alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null
    ) {
        // Callers must pass an ErrorCode result; any other subtype fails this cast.
        val code = (result as ResultUseCase.ErrorCode).code
        // Any code other than 403 is passed to the callback, which in this file publishes the
        // error event.
        if (code != HTTP_ERROR_CODE_UNAUTHORIZED) {
            alternativeCallback?.invoke(result)
        } else {
            sessionManager.invalidateSession()
            publish(NavigationEvent(Navigation.WELCOME))
        }
    }


}
