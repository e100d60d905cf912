/*
 * Declares Koin bindings: a UserSession per named session scope, and one app-wide
 * UserSessionProvider exposed as SessionProvider.
 */
package com.privalix.androidnativermg.koin

import com.privalix.androidnativermg.session.SessionProvider
import com.privalix.androidnativermg.session.UserSession
import com.privalix.androidnativermg.session.UserSessionProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val SESSION_SCOPE = "session-scope"
val sessionModule = module {
    scope (named(SESSION_SCOPE)){
        // Each open scope instance gets one UserSession, reused until that scope closes.
        scoped<UserSession> {
            UserSession()
        }
    }

    single<SessionProvider> {
        UserSessionProvider()
    }
}
