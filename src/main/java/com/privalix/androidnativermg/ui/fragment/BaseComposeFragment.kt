package com.privalix.androidnativermg.ui.fragment

import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.privalix.core.event.base.LiveEvent
import com.privalix.core.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * A fragment drawn with Compose: the subclass builds [composeView] in onCreateView. [viewModel]
 * follows the fragment's lifecycle, and while [isBackPressedCallbackEnabled] the back button calls
 * [onBackPressed].
 */
abstract class BaseComposeFragment<VM : BaseViewModel> : Fragment() {

    protected lateinit var composeView: ComposeView

    protected abstract val viewModel: VM

    protected open val isBackPressedCallbackEnabled: Boolean = false

    /**
     * Called for the back button while [isBackPressedCallbackEnabled]; does nothing by default.
     */
    open fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, isBackPressedCallbackEnabled) {
            onBackPressed()
        }
        lifecycle.addObserver(viewModel)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    fun <T : LiveEvent> subscribe(event: KClass<T>, observer: Observer<T>) {
        viewModel.subscribe(if (view != null) viewLifecycleOwner else this, event, observer)
    }
}
