/*
 * Renders a paged inbox: MessagesScreen collects the paging flow, stacks the caller's toolbar
 * above MessagesList, and overlays the loading indicator while the shared loading state is
 * Loading. MessagesList forces a refresh when the caller's flag is set, then emits one row per
 * message. A row with a message id of zero becomes a placeholder text instead. After the message
 * rows, it appends a spinner or error row for each paging load state. MessagesItem draws one
 * message with read-dependent title style, a date, a delete button and a bottom divider, reporting
 * clicks by playerMessageId.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.main

import air.com.gameaccount.sanmanuel.slots.theme.colorDivider
import air.com.gameaccount.sanmanuel.slots.theme.colorTxtBtnPrimary
import air.com.gameaccount.sanmanuel.slots.theme.messagesTypography
import air.com.gameaccount.sanmanuel.slots.ui.compose.components.SanManuelLoadingIndicator
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.privalix.core.loading.Loading
import com.privalix.core.loading.LoadingState
import com.privalix.modules.sim.R
import com.privalix.modules.sim.data.model.inbox.MessagesModel
import kotlinx.coroutines.flow.Flow

@Composable
fun MessagesScreen(
    topToolbar: @Composable () -> Unit,
    loadingIndicator: @Composable () -> Unit,
    setRefreshNeeded: (Boolean) -> Unit,
    isRefreshNeeded: MutableState<Boolean>,
    loadingState: MutableState<LoadingState>,
    messages: Flow<PagingData<MessagesModel>>,
    onMessageItemClicked: (Int) -> Unit,
    onMessageDeleteClicked: (Int) -> Unit
) {
    // Collecting here, not inside MessagesList, ties the paging collection to this screen's
    // composition, so the refresh flag and the list share one LazyPagingItems instance.
    val lazyPagingItems = messages.collectAsLazyPagingItems()
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            topToolbar()
            Spacer(modifier = Modifier.height(8.dp))
            MessagesList(
                setRefreshNeeded,
                isRefreshNeeded.value,
                lazyPagingItems,
                onMessageItemClicked,
                onMessageDeleteClicked
            )
        }

        // The indicator is emitted after the Column inside the Box, so it is drawn on top of the
        // toolbar and list rather than pushing them down.
        if (loadingState.value == Loading) {
            loadingIndicator()
        }
    }
}

/**
 * Picks the highlight color while the passed state is true and Transparent otherwise; reading
 * clicked.value means a composable using it recomposes when that state flips.
 */
@Composable
fun setBackgroundForState(clicked: MutableState<Boolean>) =
    if (clicked.value)
        colorTxtBtnPrimary
    else
        Color.Transparent

@Composable
fun MessagesList(
    setRefreshNeeded: (Boolean) -> Unit,
    isRefreshNeeded: Boolean,
    items: LazyPagingItems<MessagesModel>,
    onMessageItemClicked: (Int) -> Unit,
    onMessageDeleteClicked: (Int) -> Unit
) {
    // The refresh runs during composition, so the flag is cleared through setRefreshNeeded right
    // away. Once the caller's state reads false, later recompositions skip the refresh instead of
    // reloading on every pass.
    if (isRefreshNeeded) {
        items.refresh()
        setRefreshNeeded(false)
    }
    LazyColumn(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Rows are keyed by playerMessageId. LazyColumn throws on duplicate keys, so two entries
        // sharing that id would crash the list. Entries that are still null placeholders from
        // paging render nothing.
        items(
            count = items.itemCount,
            key = items.itemKey { it.playerMessageId },
            contentType = items.itemContentType()
        ) { index ->
            val messageItem = items[index]
            messageItem?.let {
                // A message id of 0 marks the empty-inbox placeholder entry
                if(it.messageId == null || it.messageId != 0){
                    // Rebuilds the model from the paged item's fields; clicks and deletes later
                    // report its playerMessageId, not messageId.
                    MessagesItem(
                        onMessageItemClicked = onMessageItemClicked,
                        onItemDeleteClicked = onMessageDeleteClicked,
                        item = MessagesModel(
                            subject = it.subject,
                            sticky = it.sticky,
                            read = it.read,
                            date = it.date,
                            messageId = it.messageId,
                            playerMessageId = it.playerMessageId
                        )
                    )
                }else{
                    EmptyMessagesItem(
                        titleText = stringResource(id = R.string.messages_screen_no_messages)
                    )
                }

            }
        }

        // The three load-state blocks each add at most one row, and all of them land after the
        // message rows. If refresh and append are both Loading, two spinners appear at the bottom.
        when (items.loadState.prepend) {
            is LoadState.NotLoading -> Unit
            is LoadState.Loading -> {
                loadingIndicator()
            }
            is LoadState.Error -> {
                errorMessage()
            }
        }

        when (items.loadState.refresh) {
            is LoadState.NotLoading -> Unit
            is LoadState.Loading -> {
                loadingIndicator()
            }
            is LoadState.Error -> {
                errorMessage()
            }
        }

        when (items.loadState.append) {
            is LoadState.NotLoading -> Unit
            is LoadState.Loading -> {
                loadingIndicator()
            }
            is LoadState.Error -> {
                errorMessage()
            }
        }

    }
}

/**
 * Wraps the shared spinner as a single lazy item so it can be added from any of the load-state
 * branches.
 */
private fun LazyListScope.loadingIndicator() {
    item {
        SanManuelLoadingIndicator()
    }
}

/**
 * With no message, which is every call in this code, the generic error string resource is shown,
 * centered with 16dp padding.
 */
private fun LazyListScope.errorMessage(message: String? = null) {
    item {
        Text(
            text = message ?: stringResource(id = R.string.messages_screen_generic_error),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .padding(16.dp),
            style = MaterialTheme.typography.h2
        )
    }
}

/**
 * Single-line, ellipsized title used for the zero-id placeholder row, styled like a read message
 * title.
 */
@Composable
fun EmptyMessagesItem(titleText: String) {
    Text(
        text = titleText,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.h1
    )
}

@Composable
fun MessagesItem(
    onMessageItemClicked: (Int) -> Unit,
    onItemDeleteClicked: (Int) -> Unit,
    item: MessagesModel
) {
    // Read messages use h1 and unread ones h3, so the read/unread distinction depends entirely on
    // how the surrounding typography defines those two styles.
    val titleTextStyle = if (item.read) {
        MaterialTheme.typography.h1
    } else {
        MaterialTheme.typography.h3
    }
    // The whole row is clickable and opens the message by playerMessageId. The delete IconButton
    // inside handles its own click, so tapping it reports a delete instead of an open.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .wrapContentHeight()
            .fillMaxWidth()
            .clickable { onMessageItemClicked(item.playerMessageId) }
            .background(Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The large end padding keeps a long subject, capped at two lines, from running under
            // the delete button aligned at the end.
            Text(
                text = item.subject,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 8.dp, end = 46.dp)
                    .wrapContentSize(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = titleTextStyle
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = item.date,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 16.dp, bottom = 8.dp)
                    .wrapContentSize(),
                style = MaterialTheme.typography.h4
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        // CenterEnd alignment centers the button vertically against the row's full height, however
        // many subject lines are shown.
        IconButton(
            onClick = { onItemDeleteClicked(item.playerMessageId) },
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterEnd),
            content = { DeleteIcon() }
        )

        // Draws a 1dp divider along the row's bottom edge, inset 16dp on both sides; as a Box
        // child it overlays the content rather than adding height.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colorDivider)
        )
    }
}

/**
 * Previews one unread row, which therefore uses the h3 title style, under messagesTypography so
 * the h1 to h4 styles match the screen's theme.
 */
@Preview(
    showBackground = true,
)
@Composable
fun MessageItemPreview() {
    MaterialTheme(
        typography = messagesTypography
    ) {
        MessagesItem(
            onMessageItemClicked = {

            },
            onItemDeleteClicked = {}, item = MessagesModel(
                subject = "Msg title",
                sticky = true,
                read = false,
                date = "03/12/2022, 09:37",
                playerMessageId = 1
            )
        )
    }
}
