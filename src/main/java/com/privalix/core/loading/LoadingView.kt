/*
 * Keeps at most one state layout over the view's children. Each setState removes the layout held
 * in stateView, then inflates a fresh one for Loading or Error from the ids read once in init. The
 * error text comes first from a CustomThrowable, then from the caller's errorMessage, then from
 * the throwable's own message, and last from the library default. The button label follows the
 * same order but skips the message step. The retry click reads reloadClickAction at click time, so
 * an action set after the error appears still runs.
 */
package com.privalix.core.loading

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.privalix.core.R

/**
 * Shows a loading or an error layout over its content, as its [LoadingState] says; in Normal the
 * content alone is shown. The error layout's button runs [reloadClickAction] with the error's
 * action. The content lays out by its constraints, as the screens' layouts give them.
 */
open class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val loadingLayoutId: Int
    private val errorLayoutId: Int
    private val refreshButtonId: Int
    /**
     * Null when the attribute is unset; each state layout then keeps its own background.
     */
    private val stateBackground: Drawable?
    private val progressBarColor: ColorStateList?

    var reloadClickAction: ((OnErrorAction) -> Unit)? = null

    /**
     * Starts as Normal, which matches having no overlay; only setState changes it.
     */
    var state: LoadingState = Normal
        private set

    /**
     * The overlay now added as a child, or null while the state is Normal.
     */
    private var stateView: View? = null

    init {
        // Missing attributes fall back to the library's default layouts and retry button id; the
        // TypedArray is recycled once it has been read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyleAttr, 0)
        loadingLayoutId = attributes.getResourceId(
            R.styleable.LoadingView_layout_loading, R.layout.layout_loading_view_default_loading
        )
        errorLayoutId = attributes.getResourceId(
            R.styleable.LoadingView_layout_error, R.layout.layout_loading_view_default_error
        )
        refreshButtonId = attributes.getResourceId(
            R.styleable.LoadingView_layout_error_refresh_button_id, R.id.btnErrorRetry
        )
        stateBackground = attributes.getDrawable(R.styleable.LoadingView_layout_background)
        progressBarColor = attributes.getColorStateList(R.styleable.LoadingView_layout_progressbar_color)
        attributes.recycle()
    }

    fun setInitialState(initialState: InitialState) {
        setState(if (initialState == InitialState.Loading) Loading else Normal)
    }

    /**
     * [errorMessage] and [errorButtonText] replace the error layout's texts when the error's
     * throwable names none.
     */
    fun setState(state: LoadingState, @StringRes errorMessage: Int? = null, @StringRes errorButtonText: Int? = null) {
        this.state = state
        // Removing first keeps a single overlay: calling setState(Loading) twice leaves one
        // loading layout, not two.
        stateView?.let { removeView(it) }
        stateView = when (state) {
            Normal -> null
            Loading -> inflateStateView(loadingLayoutId).also { view ->
                progressBarColor?.let { view.findViewById<ProgressBar>(R.id.progressBar)?.indeterminateTintList = it }
            }
            is Error -> inflateStateView(errorLayoutId).also { view ->
                val throwable = state.throwable
                // Example: an IOException("timeout") with no errorMessage shows timeout, while
                // passing errorMessage shows that resource instead.
                view.findViewById<TextView>(R.id.txtErrorMessage)?.text = when {
                    throwable is CustomThrowable -> context.getString(throwable.errorMsg)
                    errorMessage != null -> context.getString(errorMessage)
                    throwable.message != null -> throwable.message
                    else -> context.getString(R.string.loading_view_error_state_message)
                }
                // Without a view of refreshButtonId, no click handler is set, and a button that is
                // not a TextView keeps its own label.
                view.findViewById<View>(refreshButtonId)?.let { button ->
                    val buttonText = (throwable as? CustomThrowable)?.btnActionTxt ?: errorButtonText
                        ?: R.string.loading_view_error_state_btn_retry_txt
                    (button as? TextView)?.setText(buttonText)
                    // state is smart-cast to Error here, so the click passes this error's action.
                    button.setOnClickListener { reloadClickAction?.invoke(state.errorAction) }
                }
            }
        }
    }

    private fun inflateStateView(layoutId: Int): View {
        // attachToRoot is false because addView below attaches it with match-parent params of its
        // own.
        val view = LayoutInflater.from(context).inflate(layoutId, this, false)
        stateBackground?.let { view.background = it }
        // Touches stop at the state layout instead of reaching the content beneath it.
        view.isClickable = true
        // Added after the content, so it is drawn over it.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        return view
    }
}
