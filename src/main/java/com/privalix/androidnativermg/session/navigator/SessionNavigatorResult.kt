package com.privalix.androidnativermg.session.navigator

/**
 * The only two outcomes, so a when over them is exhaustive.
 */
sealed class SessionNavigatorResult {
    object NotLoggedIn : SessionNavigatorResult()
    object LoggedIn : SessionNavigatorResult()
}
