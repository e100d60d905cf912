package com.privalix.modules.sim.domain.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.privalix.modules.api.model.server.response.inbox.InboxMessageResponse
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.sim.data.model.inbox.MessagesModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow

/**
 * The player's inbox on the casino's side: its pages of messages, one message (which the casino
 * then counts as read), and deleting one.
 */
interface InboxRepository {
    fun getMessages(playerGuid: String, apiToken: String): Flow<PagingData<MessagesModel>>
    suspend fun getMessage(playerGuid: String, apiToken: String, playerMessageId: Int): ResultWrapper<InboxMessageResponse>
    suspend fun deleteMessage(playerGuid: String, apiToken: String, playerMessageId: Int): ResultWrapper<Unit>
}

class InboxRepositoryImpl(private val apiService: ApiService) : InboxRepository {

    override fun getMessages(playerGuid: String, apiToken: String): Flow<PagingData<MessagesModel>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            InboxPagingSource(apiService, playerGuid, apiToken)
        }.flow

    override suspend fun getMessage(playerGuid: String, apiToken: String, playerMessageId: Int) =
        apiService.getInboxMessageById(playerGuid, apiToken, playerMessageId)

    /**
     * The casino answers a refused delete with its status code only, which becomes a GenericError here.
     */
    override suspend fun deleteMessage(playerGuid: String, apiToken: String, playerMessageId: Int): ResultWrapper<Unit> =
        when (val result = apiService.deleteInboxMessage(playerGuid, apiToken, playerMessageId)) {
            is ResultWrapper.Success ->
                if (result.value.isSuccessful) ResultWrapper.Success(Unit) else ResultWrapper.GenericError(result.value.code())
            is ResultWrapper.GenericError -> ResultWrapper.GenericError(result.code, result.error)
            ResultWrapper.NetworkError -> ResultWrapper.NetworkError
        }

    private companion object {
        const val PAGE_SIZE = 20
    }
}

/**
 * Pages of the inbox by the casino's page numbers, from 1. An empty inbox gives one row with
 * messageId 0, which the list shows as its "no messages" text.
 */
private class InboxPagingSource(
    private val apiService: ApiService,
    private val playerGuid: String,
    private val apiToken: String,
) : PagingSource<Int, MessagesModel>() {

    /** A refresh starts again from the first page. */
    override fun getRefreshKey(state: PagingState<Int, MessagesModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MessagesModel> {
        val page = params.key ?: 1
        return when (val result = apiService.getInboxMessages(playerGuid, apiToken, page, params.loadSize)) {
            is ResultWrapper.Success -> {
                val messages = result.value.messages.map {
                    MessagesModel(it.subject, it.sticky, it.read, it.date, it.messageId, it.playerMessageId)
                }
                LoadResult.Page(
                    data = if (messages.isEmpty() && page == 1) listOf(EMPTY_INBOX) else messages,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (page < result.value.totalPages) page + 1 else null,
                )
            }
            is ResultWrapper.GenericError -> LoadResult.Error(IOException("Inbox refused (${result.code}): ${result.error?.errorDescription}"))
            ResultWrapper.NetworkError -> LoadResult.Error(IOException("No connection"))
        }
    }

    private companion object {
        val EMPTY_INBOX = MessagesModel(subject = "", sticky = false, read = true, date = "", messageId = 0, playerMessageId = 0)
    }
}
