/*
 * A bottom sheet that asks DebugInfoVM for items keyed by the id of the destination beneath it on
 * the back stack, then lists each item's name in subtitle style above its value.
 */
package com.privalix.modules.sim.presentation.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.modules.sim.presentation.viewmodel.DebugInfoVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The debug info sheet (destination debugInfoDialog): one name and value row per item that the
 * view model collects for the screen it was opened over.
 */
class DebugInfoDialog : BottomSheetDialogFragment() {

    private val viewModel: DebugInfoVM by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The items are fetched once, when the view is created, and are not observed, so the sheet
        // shows a snapshot; with no entry beneath it, getItems gets null.
        val items = viewModel.getItems(findNavController().previousBackStackEntry?.destination?.id)
        return ComposeView(requireContext()).apply {
            setContent {
                MaterialTheme {
                    Column(Modifier.padding(16.dp)) {
                        items.forEach {
                            Text(it.name, style = MaterialTheme.typography.subtitle2)
                            // The 8 dp bottom padding on each value separates one name-value pair
                            // from the next.
                            Text(it.value, Modifier.padding(bottom = 8.dp))
                        }
                    }
                }
            }
        }
    }
}
