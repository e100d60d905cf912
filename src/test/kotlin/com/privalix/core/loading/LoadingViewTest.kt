/*
 * Checks that LoadingView's error state shows its message and a retry button, and that the button
 * passes the error's action to reloadClickAction. It also checks that returning to Normal removes
 * every child view.
 */
package com.privalix.core.loading

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.privalix.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadingViewTest {

    @Test
    fun errorShowsItsMessageAndItsButtonRunsTheErrorAction() {
        val context = RuntimeEnvironment.getApplication()
        val view = LoadingView(context)
        val actions = mutableListOf<OnErrorAction>()
        // Records each action the callback receives, so the click's effect can be compared as a
        // list.
        view.reloadClickAction = { actions += it }

        view.setState(Error(CustomThrowable(R.string.error_no_internet), OnErrorAction.Reload))
        assertEquals(context.getString(R.string.error_no_internet), view.findViewById<TextView>(R.id.txtErrorMessage).text)
        view.findViewById<TextView>(R.id.btnErrorRetry).performClick()
        assertEquals(listOf(OnErrorAction.Reload), actions)

        view.setState(Normal)
        // Normal is expected to leave no children at all, not merely hide the error views.
        assertEquals(0, view.childCount)
    }
}
