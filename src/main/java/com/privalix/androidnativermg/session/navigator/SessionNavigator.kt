/*
 * Decides whether the app holds a usable session and, if not, replays the stored login for the
 * remembered login type. checkLoginState trusts the session manager's logged-in flag unless a
 * background login is pending. checkSessionStateNotUsed asks the server through checkSession when
 * cookies exist. Every successful login passes through finishLogin, which records the user, clears
 * cookies and then reads the JSESSIONID back through synchronizeCookiesAfterLogin. A missing
 * credential or a failed login ends in invalidateSession, and the shown code only ever returns
 * LoggedIn or NotLoggedIn.
 */
package com.privalix.androidnativermg.session.navigator

import com.privalix.androidnativermg.api.ApiService
import com.privalix.androidnativermg.api.response.checksession.Status
import com.privalix.androidnativermg.model.user.User
import com.privalix.androidnativermg.model.user.toUser
import com.privalix.androidnativermg.service.ApplicationDataService
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.androidnativermg.usecases.LoginUseCase
import com.privalix.androidnativermg.usecases.ResultUseCase
import com.privalix.androidnativermg.usecases.SocialLoginAppleUseCase
import com.privalix.androidnativermg.usecases.SocialLoginFacebookUseCase
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.CookieService

class SessionNavigator(
    private val sessionManager: SessionManager,
    private val cookieService: CookieService,
    private val apiService: ApiService,
    private val dataService: ApplicationDataService,
    private val loginUseCase: LoginUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
) {
    /**
     * When performBackgroundLogin is true, a full login is run even if the flag says logged in, so
     * existing cookies are not reused.
     */
    suspend fun checkLoginState() = if (sessionManager.isLoggedIn() && !sessionManager.performBackgroundLogin) {
        synchronizeCookiesAfterLogin()
    } else {
        performLoginAttempt()
    }

    suspend fun checkSessionStateNotUsed() = if (cookieService.hasCookies()) {
        checkSession()
    } else {
        performLoginAttempt()
    }

    /**
     * The JSESSIONID is stored in the session manager even when empty; an empty id means no
     * session cookie exists, so the logged-in flag is reset to false and NotLoggedIn is returned.
     */
    private suspend fun synchronizeCookiesAfterLogin(): SessionNavigatorResult {
        cookieService.syncCookiesFromHttpClientWithManager(dataService.baseUrl)

        val jSessionId = cookieService.getJsessionId(dataService.baseUrl)
        sessionManager.setJSessionId(jSessionId)

        return if (jSessionId.isEmpty()) {
            sessionManager.saveLoggedInState(false)
            SessionNavigatorResult.NotLoggedIn
        } else {
            SessionNavigatorResult.LoggedIn
        }
    }

    /**
     * Syncs in the opposite direction to synchronizeCookiesAfterLogin, so the stored cookies reach
     * the HTTP client before the server is asked.
     */
    private suspend fun checkSession(): SessionNavigatorResult {
        cookieService.syncCookiesFromManagerWithHttpClient(dataService.baseUrl)

        val jSessionId = cookieService.getJsessionId(dataService.baseUrl)
        // Without a JSESSIONID there is nothing to check, so the session is dropped without trying
        // a stored login.
        if (jSessionId.isEmpty()) return invalidateSession()

        // Only a Success with status LOGGED_IN keeps the session; a non-logged-in status or any
        // non-Success result falls back to a stored-credential login rather than invalidating.
        return when (val checkSessionResponse = apiService.getCheckSession(jSessionId)) {
            is ResultWrapper.Success -> {
                val isLoggedIn = checkSessionResponse.value.status == Status.LOGGED_IN
                if (isLoggedIn) {
                    sessionManager.saveLoggedInState(true)
                    sessionManager.setJSessionId(jSessionId)
                    sessionManager.setUserFromCheckSession(checkSessionResponse.value)
                    SessionNavigatorResult.LoggedIn
                } else {
                    performLoginAttempt()
                }
            }

            else -> {
                performLoginAttempt()
            }
        }
    }

    private fun invalidateSession(): SessionNavigatorResult {
        sessionManager.invalidateSession()
        return SessionNavigatorResult.NotLoggedIn
    }

    private suspend fun performLoginAttempt(): SessionNavigatorResult {
        // The else branch covers any loginType that is not one of the four handled kinds.
        return when (sessionManager.loginType) {
            is LoginType.Standard -> loginStandard()
            is LoginType.Guest -> loginGuest()
            is LoginType.Facebook -> loginFacebook()
            is LoginType.Apple -> loginApple()
            else -> invalidateSession()
        }
    }

    private suspend fun loginStandard(): SessionNavigatorResult {
        // Null means no credentials are saved for this type, so there is nothing to replay.
        val credentials = sessionManager.loadStandardLoginCredentials() ?: return invalidateSession()
        return loginNewApi(credentials)
    }

    private suspend fun loginGuest(): SessionNavigatorResult {
        val credentials = sessionManager.loadGuestLoginCredentials() ?: return invalidateSession()
        return loginNewApi(credentials)
    }

    private suspend fun loginFacebook(): SessionNavigatorResult {
        val credentials = sessionManager.loadFacebookLoginCredentials() ?: return invalidateSession()
        // The three credential fields are passed in order: first, second, third.
        val result = socialLoginFacebookUseCase.login(
            credentials.first,
            credentials.second,
            credentials.third
        )
        return when (result) {
            is ResultUseCase.Success -> {
                val user = result.data.toUser()
                finishLogin(user)
            }

            else -> invalidateSession()
        }
    }

    private suspend fun loginApple(): SessionNavigatorResult {
        val credentials = sessionManager.loadAppleLoginCredentials() ?: return invalidateSession()
        val result = socialLoginAppleUseCase.login(
            credentials.first,
            credentials.second,
            credentials.third
        )
        return when (result) {
            is ResultUseCase.Success -> {
                val user = result.data.toUser()
                finishLogin(user)
            }

            else -> {
                invalidateSession()
            }
        }
    }

    /**
     * Shared by standard and guest logins; a null or empty email or password invalidates the
     * session without calling loginUseCase.
     */
    private suspend fun loginNewApi(credentials: Pair<String, String>): SessionNavigatorResult {
        val email = credentials.first
        val password = credentials.second
        if (email.isNullOrEmpty()) {
            return invalidateSession()
        }

        if (password.isNullOrEmpty()) {
            return invalidateSession()
        }

        // The same fixed string and true are passed for every replayed login.
        val result = loginUseCase.onLoginClicked(email, password, "sanManuel", true)
        return when (result) {
            is LoginUseCase.Result.Success -> {
                val user = result.loginResponseNew.toUser()
                finishLogin(user)
            }

            else -> {
                invalidateSession()
            }
        }
    }

    /**
     * The logged-in flag is set before the cookie check, so if synchronizeCookiesAfterLogin then
     * finds no JSESSIONID, it resets the flag to false and the result is NotLoggedIn despite the
     * successful login.
     */
    private suspend fun finishLogin(user: User): SessionNavigatorResult {
        sessionManager.saveLoggedInState(true)
        sessionManager.performBackgroundLogin = false

        sessionManager.setUserFromAuthentication(user)

        // Existing cookies are cleared before syncing, so a JSESSIONID from an earlier session is
        // not read back as the new one.
        if (cookieService.hasCookies()) {
            cookieService.removeAllCookies { }
        }
        return synchronizeCookiesAfterLogin()
    }
}
