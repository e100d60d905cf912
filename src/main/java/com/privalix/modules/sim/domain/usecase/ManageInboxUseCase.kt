/*
 * Works as a thin layer over InboxRepository: the list comes back as a paging flow, and the
 * single-message calls are converted from ResultWrapper to ResultUseCase.
 */
package com.privalix.modules.sim.domain.usecase

import com.privalix.modules.api.model.server.response.inbox.InboxMessageResponse
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.inbox.MessagesModel
import com.privalix.modules.sim.domain.repository.InboxRepository
import com.privalix.modules.sim.domain.usecase.result.ResultUseCase
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/**
 * The inbox screens' jobs: the paged list, opening a message (which marks it read) and deleting one.
 */
class ManageInboxUseCase(private val inboxRepository: InboxRepository) {

    /**
     * Passes the repository's flow through untouched; no conversion to ResultUseCase happens for
     * the list.
     */
    fun getMessages(playerGuid: String, apiToken: String): Flow<PagingData<MessagesModel>> =
        inboxRepository.getMessages(playerGuid, apiToken)

    suspend fun getMessage(playerGuid: String, apiToken: String, playerMessageId: Int): ResultUseCase<InboxMessageResponse> =
        inboxRepository.getMessage(playerGuid, apiToken, playerMessageId).toResultUseCase()

    /**
     * Success carries the repository's Unit value unchanged.
     */
    suspend fun deleteMessage(playerGuid: String, apiToken: String, playerMessageId: Int): ResultUseCase<Unit> =
        inboxRepository.deleteMessage(playerGuid, apiToken, playerMessageId).toResultUseCase()

    /**
     * GenericError keeps the code and the error description; with no description the message is
     * null, as no fallback text is set here.
     */
    private fun <T> ResultWrapper<T>.toResultUseCase(): ResultUseCase<T> = when (this) {
        is ResultWrapper.Success -> ResultUseCase.Success(value)
        is ResultWrapper.GenericError -> ResultUseCase.GenericError(code, error?.errorDescription)
        ResultWrapper.NetworkError -> ResultUseCase.NetworkError
    }
}
