/*
 * Draws one inbox message below the caller's toolbar. While uiState holds null, the caller's
 * loading indicator is centred in the remaining space; otherwise a padded column scrolls
 * vertically with the subject, the date and the body. uiState.value is read during composition, so
 * the screen recomposes when the State changes. The body is turned from HTML into plain text, so
 * any styling or links in it are not shown.
 */
package air.com.gameaccount.sanmanuel.slots.ui.fragment.messages.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.privalix.modules.sim.data.model.inbox.MessageDetailModel

/**
 * One inbox message under the screen's toolbar: subject, date and the body (sent as HTML), or
 * [loadingIndicator] until the message has arrived.
 */
@Composable
fun MessagesDetailScreen(
    topBarContent: @Composable () -> Unit,
    loadingIndicator: @Composable () -> Unit,
    uiState: State<MessageDetailModel?>,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        topBarContent()
        // Reading value here ties recomposition to this State.
        val message = uiState.value
        if (message == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                loadingIndicator()
            }
        } else {
            // Padding is applied outside the scroll, so the content scrolls inside a fixed 16 dp
            // margin.
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(text = message.subject, style = MaterialTheme.typography.h3)
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = message.date, style = MaterialTheme.typography.h4)
                Spacer(modifier = Modifier.height(16.dp))
                // Legacy mode separates blocks with blank lines; toString drops all spans, and
                // trim removes the whitespace left at either end.
                Text(
                    text = HtmlCompat.fromHtml(message.body, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(),
                    style = MaterialTheme.typography.body1
                )
            }
        }
    }
}
