package com.privalix.modules.sim.presentation.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import air.com.gameaccount.sanmanuel.slots.api.response.settings.PreferenceResponse
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.launch

/**
 * The player's marketing e-mail preference: read on every resume, written back on each toggle.
 */
class NotificationsVM(
    private val sessionManager: SessionManager,
    private val preferencesUseCase: GetPreferencesUseCase,
    private val putPreferencesUseCase: PutPreferencesUseCase,
    @Suppress("UNUSED_PARAMETER") stringResources: StringResources
) : BaseViewModel() {

    private val playerGuid = sessionManager.user?.playerGuid.orEmpty()
    private val ganApiToken = sessionManager.user?.apiToken.orEmpty()

    private var playerPreferences: PreferenceResponse? = null
    val emailNotification = MutableLiveData(false)

    override fun onResume(owner: LifecycleOwner) {
        viewModelScope.launch { loadUserPreferences() }
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private suspend fun loadUserPreferences() {
        if (playerGuid.isEmpty() || ganApiToken.isEmpty()) {
            return
        }
        loadingState.value = Loading
        val ruc = preferencesUseCase.execute(ganApiToken, playerGuid)
        loadingState.value = Normal
        when (ruc) {
            is ResultUseCase.Success -> {
                playerPreferences = ruc.data
                emailNotification.value = ruc.data.marketingEmail
            }
            is ResultUseCase.ErrorCode -> handleSessionExpiredHttpError(ruc)
            is ResultUseCase.Error -> publish(ruc.errorEvent)
        }
    }

    /**
     * The switch shows the stored value until the server accepts the change.
     */
    fun onPreferencesCheckedChange() {
        val preferences = playerPreferences ?: return
        val wanted = emailNotification.value != true
        if (playerGuid.isEmpty() || ganApiToken.isEmpty()) {
            return
        }
        viewModelScope.launch {
            val ruc = putPreferencesUseCase.execute(
                ganApiToken, playerGuid, preferences.copy(marketingEmail = wanted)
            )
            when (ruc) {
                is ResultUseCase.Success -> {
                    preferences.marketingEmail = wanted
                    emailNotification.value = wanted
                }
                is ResultUseCase.ErrorCode -> handleSessionExpiredHttpError(ruc)
                is ResultUseCase.Error -> {
                    publish(ruc.errorEvent)
                    emailNotification.value = preferences.marketingEmail
                }
            }
        }
    }

    /**
     * A 403 means the session has expired: drop it and go back to the welcome screen.
     */
    private fun handleSessionExpiredHttpError(result: ResultUseCase.ErrorCode<*>) {
        if (result.code != HTTP_ERROR_CODE_UNAUTHORIZED) {
            publish(result.errorEvent)
        } else {
            sessionManager.invalidateSession()
            publish(NavigationEvent(Navigation.WELCOME))
        }
    }

    private companion object {
        const val HTTP_ERROR_CODE_UNAUTHORIZED = 403
    }
}
