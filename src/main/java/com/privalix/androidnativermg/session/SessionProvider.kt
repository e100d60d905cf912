/*
 * Contract for getting, starting and ending the current user session.
 */
package com.privalix.androidnativermg.session

interface SessionProvider {
    fun session(): UserSession
    fun startSession()
    fun endSession()
}
