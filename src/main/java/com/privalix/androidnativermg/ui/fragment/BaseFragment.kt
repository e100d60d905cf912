package com.privalix.androidnativermg.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.privalix.androidnativermg.ui.viewmodel.BaseViewModel
import com.privalix.core.BR
import com.privalix.modules.utils.event.base.LiveEvent
import kotlin.reflect.KClass

/**
 * The library's base fragment: inflates [layoutId] through data binding, lets [viewModel] follow
 * the fragment's lifecycle and, when [isBackPressedCallbackEnabled], routes the back button to
 * [onBackPressed].
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    protected lateinit var binding: B

    protected abstract val layoutId: Int

    protected abstract val viewModel: VM

    protected open val isBackPressedCallbackEnabled: Boolean = false

    /**
     * Binds the view model to the layout's vm variable.
     */
    protected open fun initBinding(binding: B) {
        binding.setVariable(BR.vm, viewModel)
    }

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initBinding(binding)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    /**
     * Once the view exists the subscription ends with the view, so a view created again after
     * back navigation subscribes anew instead of twice.
     */
    fun <T : LiveEvent> subscribe(event: KClass<T>, observer: Observer<T>) {
        viewModel.subscribe(if (view != null) viewLifecycleOwner else this, event, observer)
    }
}
