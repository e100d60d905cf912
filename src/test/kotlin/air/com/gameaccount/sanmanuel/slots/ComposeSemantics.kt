package air.com.gameaccount.sanmanuel.slots

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The Compose content under [this] view (a dialog's window included), as tests read it. */
fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
    ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

/** This node and every node under it. */
fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

/** The texts of this node alone. */
fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

/** The node a tap on this one reaches: itself or its nearest clickable parent. */
fun SemanticsNode.clickable(): SemanticsNode = generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }

/** Taps this node, as a finger on it would. */
fun SemanticsNode.tap() {
    clickable().config[SemanticsActions.OnClick].action!!.invoke()
}
