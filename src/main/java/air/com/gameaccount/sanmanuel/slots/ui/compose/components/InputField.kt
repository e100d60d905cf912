package air.com.gameaccount.sanmanuel.slots.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * One single-line text field of a list of them: it shows the value held for its index, reports
 * each edit with that index and is outlined as an error while its error state holds true.
 */
@Composable
fun InputField(
    accessibilityLabel: String,
    placeholder: String,
    index: Int,
    inputFieldChangeListener: (Int, String) -> Unit,
    inputFieldValueStateHolder: State<String>,
    inputFieldHasErrorStateHolder: State<Boolean>,
    keyboardOptions: KeyboardOptions,
) {
    OutlinedTextField(
        value = inputFieldValueStateHolder.value,
        onValueChange = { inputFieldChangeListener(index, it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .semantics { contentDescription = accessibilityLabel },
        textStyle = MaterialTheme.typography.subtitle1,
        placeholder = { Text(text = placeholder, style = MaterialTheme.typography.subtitle1) },
        isError = inputFieldHasErrorStateHolder.value,
        keyboardOptions = keyboardOptions,
        singleLine = true
    )
}
