package com.privalix.modules.billing.presentation.ui.fragment.purchases

import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.privalix.modules.billing.presentation.ui.fragment.purchasesnative.PurchasesNativeFragment

/**
 * The app's purchase screens: the native billing flow, plus the way out to the maintenance page.
 */
abstract class BasePurchasesFragment<B : ViewDataBinding> : PurchasesNativeFragment<B>() {

    /**
     * Follows the action [actionId] to the maintenance page.
     */
    protected fun showMaintenancePage(@IdRes actionId: Int) {
        findNavController().navigate(actionId)
    }
}
