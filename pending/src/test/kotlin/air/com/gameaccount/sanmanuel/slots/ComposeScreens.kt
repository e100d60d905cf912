package air.com.gameaccount.sanmanuel.slots

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** The Compose nodes on screen (dialog windows included) that show [text]. */
private fun Activity.composeNodes(text: String): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    val dialogs = (this as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
    return (listOf(window.decorView) + dialogs).flatMap { roots(it) }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
}

/** True when a Compose screen shows [text]. */
fun Activity.showsInCompose(text: String): Boolean = composeNodes(text).isNotEmpty()

/** Taps the Compose control that shows [text], as a user does. */
fun Activity.tapInCompose(text: String) {
    composeNodes(text).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}
