package com.privalix.modules.sim.presentation.viewmodel.messages

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.privalix.core.event.ErrorEvent
import com.privalix.core.event.Navigation
import com.privalix.core.event.NavigationEvent
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.loading.Loading
import com.privalix.core.loading.LoadingState
import com.privalix.core.loading.Normal
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.inbox.MessagesModel
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * The player's inbox, page by page. Deleting asks first: the screen keeps the message to delete
 * in [msgToDeleteId] while the dialog is open, then calls [deleteMessage] or [cancelDeleteMessage].
 */
class NativeMessagesVM(
    private val manageInboxUseCase: ManageInboxUseCase,
    private val sessionManager: SessionManager,
    private val stringResources: StringResources,
) : ViewModel() {

    val isRefreshNeeded: MutableState<Boolean> = mutableStateOf(false)
    val loadingState: MutableState<LoadingState> = mutableStateOf(Normal)

    private val _navigationEvent = MutableStateFlow<NavigationEvent?>(null)
    val navigationEvent: StateFlow<NavigationEvent?> get() = _navigationEvent

    private val _errorEvent = MutableStateFlow<ErrorEvent?>(null)
    val errorEvent: StateFlow<ErrorEvent?> get() = _errorEvent

    var msgToDeleteId: Int? = null

    val messages: Flow<PagingData<MessagesModel>> = run {
        val playerGuid = sessionManager.user?.playerGuid
        val apiToken = sessionManager.user?.apiToken
        if (playerGuid.isNullOrEmpty() || apiToken.isNullOrEmpty()) {
            emptyFlow()
        } else {
            manageInboxUseCase.getMessages(playerGuid, apiToken).cachedIn(viewModelScope)
        }
    }

    fun setRefreshNeeded(refreshNeeded: Boolean) {
        isRefreshNeeded.value = refreshNeeded
    }

    fun deleteMessage() {
        val messageId = msgToDeleteId ?: return
        msgToDeleteId = null
        val playerGuid = sessionManager.user?.playerGuid ?: return
        val apiToken = sessionManager.user?.apiToken ?: return
        viewModelScope.launch {
            loadingState.value = Loading
            val result = manageInboxUseCase.deleteMessage(playerGuid, apiToken, messageId)
            loadingState.value = Normal
            when (result) {
                is ResultUseCase.Success -> isRefreshNeeded.value = true
                is ResultUseCase.GenericError -> onError(result.code, result.message)
                ResultUseCase.NetworkError -> onError(null, null)
            }
        }
    }

    fun cancelDeleteMessage() {
        msgToDeleteId = null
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
