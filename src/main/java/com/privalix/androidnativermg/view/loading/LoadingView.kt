package com.privalix.androidnativermg.view.loading

import android.content.Context
import android.util.AttributeSet
import com.privalix.core.loading.LoadingView as CoreLoadingView
import com.privalix.core.loading.OnErrorAction as CoreOnErrorAction

/**
 * The library's older loading view: the same view, fed with this package's states. Its
 * reloadClickAction receives the core OnErrorAction.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoreLoadingView(context, attrs, defStyleAttr) {

    fun setState(state: LoadingState, errorMessage: Int? = null) {
        setState(
            when (state) {
                Loading -> com.privalix.core.loading.Loading
                is Error -> com.privalix.core.loading.Error(state.throwable, CoreOnErrorAction.valueOf(state.errorAction.name))
                // Empty and Normal both show the content.
                Empty, Normal -> com.privalix.core.loading.Normal
            },
            errorMessage
        )
    }

    fun setInitialState(initialState: InitialState) {
        setState(if (initialState == InitialState.Loading) Loading else Normal)
    }
}
