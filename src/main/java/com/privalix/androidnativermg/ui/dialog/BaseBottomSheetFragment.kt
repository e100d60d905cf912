/*
 * Base for data-bound bottom sheets: onCreate ties the view model to the fragment lifecycle and
 * registers a back callback, onCreateView inflates and binds the layout to the view lifecycle, and
 * onViewCreated hides the keyboard on each HideKeyboardEvent. Back presses reach onBackPressed by
 * two paths, the activity dispatcher and the dialog key listener, and isBackPressedCallbackEnabled
 * gates both.
 */
package com.privalix.androidnativermg.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.ui.activity.BaseActivity
import com.privalix.modules.common.event.HideKeyboardEvent
import com.privalix.modules.common.event.base.LiveEvent
import com.privalix.core.extensions.hideKeyboard
import com.privalix.modules.common.ui.viewmodel.BaseViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KClass

abstract class BaseBottomSheetFragment<B : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {
    protected lateinit var binding: B

    protected open fun isBackPressedCallbackEnabled(): Boolean = true

    protected abstract fun getLayoutId(): Int

    protected abstract fun getViewModel(): VM

    @CallSuper
    protected open fun initBinding(binding: B): Boolean =
        binding.setVariable(BR.vm, getViewModel())

    open fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is added disabled and tied to this fragment's lifecycle, so it is removed
        // on destroy. It is enabled only if isBackPressedCallbackEnabled returns true at creation
        // time.
        activity?.onBackPressedDispatcher?.addCallback(this, false) {
            onBackPressed()
        }?.apply {
            isEnabled = isBackPressedCallbackEnabled()
        }
        lifecycle.addObserver(getViewModel())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Both the down and up BACK events are consumed so the default dismiss never runs, but
            // onBackPressed fires only on ACTION_UP, which gives one call per press.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && isBackPressedCallbackEnabled()) {
                    if (event.action == KeyEvent.ACTION_UP) onBackPressed()
                    true
                } else {
                    false
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle is used rather than the fragment's, so bound observers stop with the
        // view, before onDestroyView unbinds it.
        binding.lifecycleOwner = viewLifecycleOwner
        initBinding(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribe(HideKeyboardEvent::class) {
            binding.root.hideKeyboard()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(getViewModel())
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    protected fun <T : LiveEvent> subscribe(
        eventClass: KClass<T>,
        eventObserver: Observer<T>
    ) {
        getViewModel().subscribe(this, eventClass, eventObserver)
    }

    /**
     * Throws if the fragment is not attached or its host is not a BaseActivity.
     */
    protected open fun getBaseActivity(): BaseActivity<*, *> = requireActivity() as BaseActivity<*, *>
}
