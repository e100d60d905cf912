/*
 * Abstract base for security question screens: onCreate asks the subclass to set its questions,
 * then routes bus events to handlers. Navigation events go to navigateToLogin, security question
 * errors go to an overridable dialog, and other ErrorEvents go to a generic error dialog.
 */
package com.privalix.androidnativermg.ui.fragment.securityquestions

import android.os.Bundle
import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.ErrorEvent
import com.privalix.androidnativermg.event.error.SecurityQuestionsErrorEvent
import com.privalix.androidnativermg.extensions.showErrorDialog
import com.privalix.androidnativermg.ui.activity.BaseNavigationActivity
import com.privalix.androidnativermg.ui.fragment.BaseFragment
import androidx.databinding.ViewDataBinding

abstract class SecurityQuestionsFragment<B : ViewDataBinding> : BaseFragment<B, SecurityQuestionsVM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSecurityQuestions()
        subscribe(NavigationEvent::class) {
            navigateToLogin()
        }
        subscribe(SecurityQuestionsErrorEvent::class) {
            showSecurityQuestionsError(it.message)
        }
        subscribe(ErrorEvent::class) {
            showErrorDialog(title = it.title, message = it.message)
        }
    }

    abstract fun setSecurityQuestions()
    abstract fun navigateToLogin()
    open fun showSecurityQuestionsError(message: String) {
        // When the dialog listener fires, the host activity receives a bundle with
        // KEY_CLEAR_LOGIN_FIELDS set to true; the host must be a BaseNavigationActivity, or the
        // cast throws.
        showErrorDialog(message = message, listener = { _, _ ->
            val bundle = Bundle().apply {
                putBoolean("KEY_CLEAR_LOGIN_FIELDS", true)
            }
            (activity as BaseNavigationActivity<*, *>).navigateBackWithResult(bundle)
        })
    }
}
