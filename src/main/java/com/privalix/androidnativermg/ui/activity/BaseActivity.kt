/*
 * Base for data-bound activities: onCreate registers the view model as a lifecycle observer,
 * inflates and binds the layout with this activity as lifecycle owner, then links network state to
 * a connectivity dialog. Subclasses supply the layout id and the view model. getViewModel is
 * called several times, and onDestroy only detaches the observer added in onCreate if it returns
 * the same instance each time. The dialog is found by one fixed tag, which keeps at most one on
 * screen.
 */
package com.privalix.androidnativermg.ui.activity

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.privalix.androidnativermg.BR
import com.privalix.androidnativermg.R
import com.privalix.androidnativermg.ui.dialog.connectivity.ConnectivityDialogFragment
import com.privalix.androidnativermg.utils.NetworkMonitor
import com.privalix.androidnativermg.utils.NetworkState
import com.privalix.modules.common.event.base.LiveEvent
import com.privalix.modules.common.ui.viewmodel.BaseViewModel
import org.koin.android.ext.android.inject
import kotlin.reflect.KClass

abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    protected lateinit var binding: B
    val networkMonitor: NetworkMonitor by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(getViewModel())
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initBinding(binding)
        observeNetworkConnectivity()
    }

    fun showConnectivityDialog(){
        // Queued fragment transactions run first so a dialog shown moments ago can be found by its
        // tag; without this, quick repeated calls could add a second dialog.
        supportFragmentManager.executePendingTransactions()
        if (supportFragmentManager.findFragmentByTag("ConnectivityDialogFragment") != null) return
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.connectivity_error))
        bundle.putString("message", getString(R.string.check_connection))
        val connectivityDialogFragment = ConnectivityDialogFragment.getInstance(bundle)
        connectivityDialogFragment.show(supportFragmentManager, "ConnectivityDialogFragment")
    }

    fun dismissConnectivityDialog() {
         // The nullable cast yields null when no dialog is showing, so the call does nothing then.
         val connectivityDialogFragment = supportFragmentManager.findFragmentByTag("ConnectivityDialogFragment") as ConnectivityDialogFragment?
        connectivityDialogFragment?.dismiss()
    }

    @CallSuper
    protected open fun initBinding(binding: B): Boolean = binding.setVariable(
        BR.vm, getViewModel()
    )

    protected abstract fun getLayoutId(): Int

    protected abstract fun getViewModel(): VM

    protected fun <T : LiveEvent> subscribe(
        eventClass: KClass<T>,
        eventObserver: Observer<T>
    ) {
        getViewModel().subscribe(this, eventClass, eventObserver)
    }

    protected open fun observeNetworkConnectivity() {
        networkMonitor.observe(this) {
            // CONNECTED hides the dialog, DISCONNECTED and CONNECTION_LOST both show it, and any
            // other state leaves it as it is.
            when (it) {
                NetworkState.CONNECTED -> {
                    dismissConnectivityDialog()

                }

                NetworkState.DISCONNECTED -> {
                    showConnectivityDialog()
                }

                NetworkState.CONNECTION_LOST -> {
                    showConnectivityDialog()
                }
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        // Dismissing before pausing keeps the dialog from staying up while the activity is in the
        // background; it comes back only on a later DISCONNECTED or CONNECTION_LOST update.
        dismissConnectivityDialog()
        super.onPause()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(getViewModel())
        super.onDestroy()
    }
}
