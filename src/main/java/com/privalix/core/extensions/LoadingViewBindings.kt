/*
 * Data binding adapters that pass a layout's state, initialState and reloadClickAction attributes
 * on to LoadingView. The state adapter sets requireAll to false, so a layout may bind only some of
 * its three attributes, and the unbound ones arrive as null.
 */
package com.privalix.core.extensions

import androidx.databinding.BindingAdapter
import com.privalix.core.loading.InitialState
import com.privalix.core.loading.LoadingState
import com.privalix.core.loading.LoadingView
import com.privalix.core.loading.OnErrorAction

/**
 * A null state, before the view model has one, leaves the view as it is.
 */
@BindingAdapter(value = ["state", "errorMessage", "errorButtonText"], requireAll = false)
fun setState(view: LoadingView, state: LoadingState?, errorMessage: Int?, errorButtonText: Int?) {
    state?.let { view.setState(it, errorMessage, errorButtonText) }
}

@BindingAdapter("initialState")
fun setInitialState(view: LoadingView, initialState: InitialState) {
    view.setInitialState(initialState)
}

@BindingAdapter("reloadClickAction")
fun setReloadClickAction(view: LoadingView, action: ((OnErrorAction) -> Unit)?) {
    // A null action leaves the error button doing nothing when clicked.
    view.reloadClickAction = action
}
