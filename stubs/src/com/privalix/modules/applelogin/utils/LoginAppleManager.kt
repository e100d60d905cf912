/*
 * STAND-IN for Sign in with Apple (com.privalix.modules.applelogin), a sign-in service that is
 * not rebuilt here: the sign-in never succeeds; every attempt reports an error.
 */
package com.privalix.modules.applelogin.utils

import androidx.fragment.app.FragmentManager

class LoginAppleManager {
    internal var onResult: ((token: String?) -> Unit)? = null

    /**
     * Would show Apple's sign-in page; answers at once with no token.
     */
    fun login(fragmentManager: FragmentManager) {
        onResult?.invoke(null)
    }
}
