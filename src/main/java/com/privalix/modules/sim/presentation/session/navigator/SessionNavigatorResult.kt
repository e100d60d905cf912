package com.privalix.modules.sim.presentation.session.navigator

/**
 * The outcomes of a session check, so a when over them is exhaustive.
 */
sealed class SessionNavigatorResult {
    object NotLoggedIn : SessionNavigatorResult()
    object LoggedIn : SessionNavigatorResult()
    object OutstandingChallenge : SessionNavigatorResult()
    object ServiceInMaintenance : SessionNavigatorResult()
}
