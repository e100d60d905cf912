/*
 * Base for two-factor token dialogs. On creation it first calls setJsessionId. It then subscribes
 * each event the view model can publish to one abstract UI hook, so subclasses only supply layout
 * behaviour for navigation, errors, new-token confirmation and suspension.
 */
package com.privalix.androidnativermg.ui.dialog.authtoken

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.privalix.androidnativermg.event.NavigationEvent
import com.privalix.androidnativermg.event.error.AccountSuspendedEvent
import com.privalix.androidnativermg.event.error.LoginTokenErrorEvent
import com.privalix.androidnativermg.event.error.RequestedNewTokenEvent
import com.privalix.androidnativermg.ui.dialog.BaseDialogFragment

/**
 * Gestiona el comportamiento de los dialogos de tipo AuthToken.
 *
 * @see AuthTokenVM
 * */
abstract class AuthTokenDialogFragment<B : ViewDataBinding> : BaseDialogFragment<B, AuthTokenVM>() {
    abstract fun setJsessionId()
    abstract fun navigateToLogin()
    abstract fun showError(message: String)
    abstract fun showRequestedNewTokenMessage()
    abstract fun showAccountSuspendedMessage()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setJsessionId()
        // In AuthTokenVM, NavigationEvent is published only from handleLogin, after the user has
        // been stored.
        subscribe(NavigationEvent::class) {
            navigateToLogin()
        }
        // AuthTokenVM publishes this with expired, invalid or no-internet types, and the message
        // is passed on unchanged.
        subscribe(LoginTokenErrorEvent::class) {
            showError(it.message)
        }
        subscribe(RequestedNewTokenEvent::class) {
            showRequestedNewTokenMessage()
        }
        subscribe(AccountSuspendedEvent::class) {
            showAccountSuspendedMessage()
        }
    }
}
