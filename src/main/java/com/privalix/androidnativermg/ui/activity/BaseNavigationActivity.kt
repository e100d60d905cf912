package com.privalix.androidnativermg.ui.activity

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.privalix.modules.common.ui.viewmodel.BaseViewModel

/**
 * An activity that hosts a navigation graph in the view [getNavHostId].
 */
abstract class BaseNavigationActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity<B, VM>() {

    protected abstract fun getNavHostId(): Int

    /**
     * Goes back one screen and hands [result] to the screen below, in its saved state.
     */
    fun navigateBackWithResult(result: Bundle) {
        val navController = findNavController(getNavHostId())
        navController.previousBackStackEntry?.savedStateHandle?.let { savedState ->
            result.keySet().forEach { key ->
                @Suppress("DEPRECATION")
                savedState[key] = result.get(key)
            }
        }
        navController.popBackStack()
    }
}
