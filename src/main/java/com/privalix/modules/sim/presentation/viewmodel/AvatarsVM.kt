package com.privalix.modules.sim.presentation.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.privalix.androidnativermg.api.response.avatar.AvatarExchangeResponse
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase.Error
import com.privalix.androidnativermg.usecases.ResultUseCase.ErrorCode
import com.privalix.androidnativermg.usecases.ResultUseCase.Success
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.Normal
import com.privalix.core.viewmodel.BaseViewModel
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.avatar.AvatarModel
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.event.UpdateToolbarAvatarEvent
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.launch

/**
 * The avatars the player may choose from, with the active one marked. Choosing one replaces the
 * active avatar on the server, then updates the toolbar and closes the screen.
 */
class AvatarsVM(
    private val sessionManager: SessionManager,
    private val avatarUseCase: AvatarUseCase,
    private val simService: SimService,
    private val stringResources: StringResources
) : BaseViewModel() {

    private var lastSelectedAvatarId: Int? = null
    val avatarsList = ObservableArrayList<AvatarModel>()
    private val ganApiToken: String? = sessionManager.user?.apiToken
    private val ganApiPlayer: String? = sessionManager.user?.playerGuid

    init {
        if (ganApiPlayer.isNullOrEmpty() || ganApiToken.isNullOrEmpty()) {
            publishError(R.string.avatar_error_loading)
        } else {
            viewModelScope.launch {
                loadingState.value = Loading
                loadAvatars()?.let { initAvatarList(it) }
                loadingState.value = Normal
            }
        }
    }

    private suspend fun loadAvatars(): AvatarExchangeResponse? {
        when (val avatarsResult = avatarUseCase.getAvatars(ganApiToken!!, ganApiPlayer!!)) {
            is Success -> {
                return if (avatarsResult.data.isNullOrEmpty()) {
                    publishError(R.string.avatar_error_loading)
                    null
                } else {
                    avatarsResult.data
                }
            }
            is ErrorCode -> handleSessionExpiredHttpError(avatarsResult) { publishError(R.string.avatar_error_loading) }
            is Error -> publishError(R.string.avatar_error_loading)
        }
        return null
    }

    private suspend fun initAvatarList(avatarsResult: AvatarExchangeResponse) {
        avatarsResult.forEach {
            avatarsList.add(AvatarModel(it.storeItemId, it.imageURL))
        }
        avatarUseCase.getActiveAvatarId(ganApiToken!!, ganApiPlayer!!, avatarsResult)?.let { avatarId ->
            avatarsList.firstOrNull { it.avatarId == avatarId }?.apply {
                isSelected = true
                notifyChange()
                lastSelectedAvatarId = this.avatarId
            }
        }
    }

    /**
     * A 403 means the session has expired: drop it and go back to the welcome screen.
     */
    private fun <T> handleSessionExpiredHttpError(
        result: ResultUseCase<T>,
        alternativeCallback: ((ResultUseCase<T>) -> Unit)? = null
    ) {
        val code = (result as ErrorCode).code
        if (code == null || code != HTTP_ERROR_CODE_SESSION_EXPIRED) {
            alternativeCallback?.invoke(result)
        } else {
            sessionManager.invalidateSession()
            publish(NavigationEvent(Navigation.WELCOME))
        }
    }

    fun onAvatarSelected(avatarModel: AvatarModel) {
        viewModelScope.launch {
            lastSelectedAvatarId?.let {
                avatarUseCase.deleteSelectedAvatar(ganApiToken!!, ganApiPlayer!!, "/$it") { result ->
                    when (result) {
                        is Success -> launch { selectAvatar(avatarModel) }
                        is ErrorCode -> handleSessionExpiredHttpError(result) { publishError(R.string.avatar_error_select) }
                        is Error -> publishError(R.string.avatar_error_select)
                    }
                }
            } ?: selectAvatar(avatarModel)
        }
    }

    private suspend fun selectAvatar(avatarModel: AvatarModel) {
        avatarUseCase.selectAvatar(ganApiToken!!, ganApiPlayer!!, "/${avatarModel.avatarId}", "true") { result ->
            when (result) {
                is Success -> {
                    simService.storeCurrentUserAvatarUrl(avatarModel.avatarUrl)
                    publish(UpdateToolbarAvatarEvent(avatarModel.avatarUrl))
                    publish(NavigationEvent(Navigation.CLOSE))
                }
                is ErrorCode -> handleSessionExpiredHttpError(result) { publishError(R.string.avatar_error_select) }
                is Error -> publishError(R.string.avatar_error_select)
            }
        }
    }

    private fun publishError(messageId: Int) {
        publish(ErrorEvent(message = stringResources.get(messageId)))
    }

    fun onBackClicked() {
        publish(NavigationEvent(Navigation.CLOSE))
    }

    private companion object {
        const val HTTP_ERROR_CODE_SESSION_EXPIRED = 403
    }
}
