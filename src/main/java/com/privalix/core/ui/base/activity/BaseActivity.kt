package com.privalix.core.ui.base.activity

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.privalix.core.BR
import com.privalix.core.event.base.LiveEvent
import com.privalix.core.viewmodel.BaseViewModel
import kotlin.reflect.KClass

/**
 * Sets [layoutId] as the content through data binding and lets [viewModel] follow the activity's
 * lifecycle.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: B

    protected abstract val layoutId: Int

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableWebContentsDebugging()
        // Removed again in onDestroy, so viewModel must return the same instance both times.
        lifecycle.addObserver(viewModel)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initBinding(binding)
    }

    /**
     * Binds the view model to the layout's vm variable.
     */
    protected open fun initBinding(binding: B) {
        binding.setVariable(BR.vm, viewModel)
    }

    /**
     * Lets the WebViews of this activity be inspected from a desktop browser in debuggable builds.
     */
    protected open fun enableWebContentsDebugging() {
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

    fun <T : LiveEvent> subscribe(event: KClass<T>, observer: Observer<T>) {
        viewModel.subscribe(this, event, observer)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
