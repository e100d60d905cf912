package com.privalix.modules.sim.presentation.viewmodel.messages

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.inbox.MessageDetailModel
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * One inbox message. Opening it marks it read on the server.
 */
class MessageDetailVM(
    private val manageInboxUseCase: ManageInboxUseCase,
    private val stringResources: StringResources,
    private val sessionManager: SessionManager,
) : ViewModel(), DefaultLifecycleObserver {

    private val _messageDetailModel = mutableStateOf<MessageDetailModel?>(null)
    val messageDetailModel: State<MessageDetailModel?> get() = _messageDetailModel

    private val _navigationEvent = MutableStateFlow<NavigationEvent?>(null)
    val navigationEvent: StateFlow<NavigationEvent?> get() = _navigationEvent

    private val _errorEvent = MutableStateFlow<ErrorEvent?>(null)
    val errorEvent: StateFlow<ErrorEvent?> get() = _errorEvent

    fun getMessagesDetails(messageId: Int) {
        val playerGuid = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken
        if (playerGuid.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            onError(null, null)
            return
        }
        viewModelScope.launch {
            when (val result = manageInboxUseCase.getMessage(playerGuid, apiToken, messageId)) {
                is ResultUseCase.Success -> with(result.data) {
                    _messageDetailModel.value = MessageDetailModel(subject, date, body.orEmpty())
                }
                is ResultUseCase.GenericError -> onError(result.code, result.message)
                ResultUseCase.NetworkError -> onError(null, null)
            }
        }
    }

    fun deleteMessage(messageId: Int) {
        val playerGuid = sessionManager.user?.playerGuid ?: return
        val apiToken = sessionManager.user?.apiToken ?: return
        viewModelScope.launch {
            when (val result = manageInboxUseCase.deleteMessage(playerGuid, apiToken, messageId)) {
                is ResultUseCase.Success -> {}
                is ResultUseCase.GenericError -> onError(result.code, result.message)
                ResultUseCase.NetworkError -> onError(null, null)
            }
        }
    }

    private fun onError(code: Int?, message: String?) {
        if (code == HTTP_ERROR_CODE_MAINTENANCE) {
            _navigationEvent.value = NavigationEvent(Navigation.MAINTENANCE)
        } else {
            _errorEvent.value = ErrorEvent(
                message = message?.takeIf { it.isNotEmpty() }
                    ?: stringResources.get(R.string.messages_screen_generic_error)
            )
        }
    }

    private companion object {
        const val HTTP_ERROR_CODE_MAINTENANCE = 451
    }
}
