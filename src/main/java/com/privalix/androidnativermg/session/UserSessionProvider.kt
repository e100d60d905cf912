/*
 * Backs the session with a Koin scope under one fixed id. session() creates the scope lazily,
 * startSession() always replaces it, and endSession() closes it, so session objects from an
 * earlier scope are discarded.
 */
package com.privalix.androidnativermg.session

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class UserSessionProvider: SessionProvider, KoinComponent {

    private val component get() = getKoin()

    override fun session(): UserSession {
        var scope = component.getScopeOrNull("session-scope")
        if(scope==null){
            scope = createScope()
        }
        // Repeated calls return the scope's instance until the scope is closed.
        return scope.get()
    }
    override fun startSession() {
        createScope() // yeah we always overwrite the scope.
    }
    override fun endSession() {
        deleteScope()
    }

    private fun createScope():Scope{
        // Close any existing scope first, since Koin rejects creating a duplicate scope id.
        component.getScopeOrNull("session-scope")?.close() // this will get rid of the old scope
        return component.createScope("session-scope", named("session-scope"))
    }

    private fun deleteScope(){
        component.getScopeOrNull("session-scope")?.close()
    }
}
