/*
 * Binding adapters that pass a LoadingView's state, first appearance and reload handler from
 * layout attributes to the view.
 */
package com.privalix.androidnativermg.binding

import androidx.databinding.BindingAdapter
import com.privalix.androidnativermg.view.loading.InitialState
import com.privalix.androidnativermg.view.loading.LoadingState
import com.privalix.androidnativermg.view.loading.LoadingView
import com.privalix.androidnativermg.view.loading.OnErrorAction

/**
 * A null state, before the view model has one, leaves the view as it is.
 */
@BindingAdapter(value = ["state", "errorMessage"], requireAll = false)
fun setState(view: LoadingView, state: LoadingState?, errorMessage: Int?) {
    state?.let { view.setState(it, errorMessage) }
}

@BindingAdapter("initialState")
fun setInitialState(view: LoadingView, initialState: InitialState) {
    view.setInitialState(initialState)
}

@BindingAdapter("reloadClickAction")
fun setReloadClickAction(view: LoadingView, action: ((OnErrorAction) -> Unit)?) {
    // Converts the action the view reports to this module's OnErrorAction by constant name, so
    // both enums need matching names or valueOf throws; a null action clears the handler.
    view.reloadClickAction = action?.let { { coreAction -> it(OnErrorAction.valueOf(coreAction.name)) } }
}
