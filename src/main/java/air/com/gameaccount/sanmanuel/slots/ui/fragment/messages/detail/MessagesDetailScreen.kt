package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privalix.modules.sim.data.model.inbox.MessageDetailModel

/**
 * One inbox message under the toolbar: subject, date and text, or the loading indicator until the
 * message has arrived.
 */
@Composable
fun MessagesDetailScreen(
    topBarContent: @Composable () -> Unit,
    loadingIndicator: @Composable () -> Unit,
    uiState: State<MessageDetailModel?>
) {
    Column(modifier = Modifier.fillMaxSize()) {
        topBarContent()
        val message = uiState.value
        if (message == null) {
            loadingIndicator()
        } else {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                Text(text = message.subject, style = MaterialTheme.typography.h3)
                Text(
                    text = message.date,
                    modifier = Modifier.padding(vertical = 8.dp),
                    style = MaterialTheme.typography.h4
                )
                Text(text = message.body, style = MaterialTheme.typography.h1)
            }
        }
    }
}
