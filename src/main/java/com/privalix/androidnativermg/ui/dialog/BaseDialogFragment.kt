/*
 * Base for data-bound dialogs, like the bottom-sheet base but with no back handling: the layout id
 * and view model are abstract properties. The view model observes the fragment lifecycle from
 * onCreate to onDestroy, and the binding follows the view lifecycle. showMaintenancePage navigates
 * through a global action id.
 */
package com.privalix.androidnativermg.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.privalix.androidnativermg.BR
import com.privalix.modules.common.event.base.LiveEvent
import com.privalix.modules.common.ui.viewmodel.BaseViewModel
import kotlin.reflect.KClass

abstract class BaseDialogFragment<B : ViewDataBinding, VM : BaseViewModel> : DialogFragment() {
    protected lateinit var binding: B

    protected abstract val layoutId: Int

    protected abstract val viewModel: VM

    @CallSuper
    protected open fun initBinding(binding: B): Boolean = binding.setVariable(
        BR.vm, viewModel
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same viewModel instance must come back here and in onDestroy, or removeObserver will
        // not detach what was added.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        initBinding(binding)
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    protected fun <T : LiveEvent> subscribe(
        eventClass: KClass<T>,
        eventObserver: Observer<T>
    ) {
        viewModel.subscribe(this, eventClass, eventObserver)
    }

    fun showMaintenancePage(globalActionId: Int) {
        // The pop-up target is the current destination, not inclusive, so it stays on the back
        // stack under the maintenance page. With no current destination, navOptions is null and
        // navigate uses the action's own options.
        val navOptions =
            findNavController().currentDestination?.id?.let {
                NavOptions
                    .Builder()
                    .setPopUpTo(it, inclusive = false)
                    .build()
            }

        findNavController().navigate(globalActionId, null, navOptions)
    }
}
