/*
 * Ties a data-bound dialog to its view model. onCreate adds the view model as a lifecycle observer
 * and onDestroy removes it. onCreateView inflates layoutId, makes the view's lifecycle the
 * binding's owner and then calls initBinding. subscribe hands LiveEvent observers to the view
 * model, bound to the view's lifecycle once the view exists and to the dialog's lifecycle before
 * that. The reified overload takes the event class from its type argument.
 */
package com.privalix.core.ui.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.privalix.core.BR
import com.privalix.core.event.base.LiveEvent
import com.privalix.core.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * The dialog counterpart of BaseFragment: inflates [layoutId] through data binding and lets
 * [viewModel] follow the dialog's lifecycle.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {

    protected lateinit var binding: B

    protected abstract val layoutId: Int

    protected abstract val viewModel: VM

    /**
     * Binds the view model to the layout's vm variable.
     */
    protected open fun initBinding(binding: B) {
        binding.setVariable(BR.vm, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // LiveData read by the layout then stops updating when the dialog's view is destroyed, not
        // only when the whole fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        initBinding(binding)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    fun <T : LiveEvent> subscribe(event: KClass<T>, observer: Observer<T>) {
        viewModel.subscribe(if (view != null) viewLifecycleOwner else this, event, observer)
    }

    inline fun <reified T : LiveEvent> subscribe(observer: Observer<T>) {
        subscribe(T::class, observer)
    }
}
