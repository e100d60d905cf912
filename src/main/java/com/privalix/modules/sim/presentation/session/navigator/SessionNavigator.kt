/*
 * Decides whether the app has a usable server session and, if not, replays the last remembered
 * login to get one, returning a SessionNavigatorResult for the caller to act on. checkLoginState
 * trusts the saved logged-in flag unless a background login is pending, while
 * checkSessionStateNotUsed first verifies stored cookies with the server. Standard and guest
 * logins go through loginNewApi, Facebook and Apple through their own use cases, and each success
 * ends in finishLogin, which records the user and re-reads the session id from cookies. Missing
 * credentials or failed results end in invalidateSession and NotLoggedIn.
 */
package com.privalix.modules.sim.presentation.session.navigator

import com.privalix.modules.api.model.client.user.User
import com.privalix.modules.api.model.client.user.toUser
import com.privalix.modules.api.model.server.response.checksession.Status
import com.privalix.modules.api.service.ApiService
import com.privalix.modules.network.helper.ResultWrapper
import com.privalix.modules.network.service.CookieService
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.result.LoginAuthenticationResult
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.session.manager.LoginType
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.SimConfig
import com.privalix.modules.sim.service.UrlDataService

class SessionNavigator(
    private val webKey: String,
    private val sessionManager: SessionManager,
    private val cookieService: CookieService,
    private val apiService: ApiService,
    private val urlDataService: UrlDataService,
    private val loginUseCase: LoginUseCase,
    private val socialLoginFacebookUseCase: SocialLoginFacebookUseCase,
    private val socialLoginAppleUseCase: SocialLoginAppleUseCase,
    private val handleOutstandingTermsAndConditionsChallengeUseCase: HandleOutstandingTermsAndConditionsChallengeUseCase,
    private val dailyLoginBonusUseCase: DailyLoginBonusUseCase,
) {

    /**
     * Setting performBackgroundLogin forces a fresh login even when the saved flag says logged in;
     * otherwise only the cookies are synchronized and no network login is made.
     */
    suspend fun checkLoginState(): SessionNavigatorResult {
        return if (sessionManager.isLoggedIn && !sessionManager.performBackgroundLogin)
            synchronizeCookiesAfterLogin()
        else
            performLoginAttempt()
    }

    /**
     * With no cookies at all the server check is skipped and the stored login type is replayed
     * directly.
     */
    suspend fun checkSessionStateNotUsed(): SessionNavigatorResult {
        return if (cookieService.hasCookies()) {
            checkSession()
        } else {
            performLoginAttempt()
        }
    }

    /**
     * Under the staging config this reports LoggedIn without touching cookies. Otherwise cookies
     * flow from the HTTP client into the cookie manager, the opposite direction to checkSession.
     */
    private suspend fun synchronizeCookiesAfterLogin(): SessionNavigatorResult =
        if (SimConfig.isStagingConfigEnabled) {
            SessionNavigatorResult.LoggedIn
        } else {
            cookieService.syncCookiesFromHttpClientWithManager(baseUrl = urlDataService.getBaseUrl())
            val jSessionId = cookieService.getJsessionId(baseUrl = urlDataService.getBaseUrl())
            sessionManager.setJSessionId(jSessionId)
            // An empty session id means the login produced no server session, so the saved flag is
            // cleared; otherwise the next checkLoginState would trust it again.
            if (jSessionId.isEmpty()) {
                sessionManager.saveLoggedInState(isLoggedIn = false)
                SessionNavigatorResult.NotLoggedIn
            } else {
                SessionNavigatorResult.LoggedIn
            }
        }

    private suspend fun checkSession(): SessionNavigatorResult {
        // Cookies are pushed from the manager into the HTTP client here so the check-session call
        // carries the stored session.
        cookieService.syncCookiesFromManagerWithHttpClient(baseUrl = urlDataService.getBaseUrl())
        val jSessionId = cookieService.getJsessionId(baseUrl = urlDataService.getBaseUrl())
        // A missing JSESSIONID clears the session outright instead of attempting a new login,
        // unlike a failed or negative server check.
        return if (jSessionId.isEmpty()) {
            invalidateSession()
        } else {
            when (val checkSessionResult = apiService.getCheckSession(jSessionId = jSessionId)) {
                is ResultWrapper.Success -> {
                    // Only LOGGED_IN is accepted; any other status, or any non-success result from
                    // the call, falls through to a fresh login attempt.
                    if (checkSessionResult.value.status == Status.LOGGED_IN) {
                        sessionManager.saveLoggedInState(isLoggedIn = true)
                        sessionManager.setJSessionId(jSessionId)
                        sessionManager.setUserFromCheckSession(checkSessionResult.value)
                        SessionNavigatorResult.LoggedIn
                    } else {
                        performLoginAttempt()
                    }
                }

                else -> performLoginAttempt()
            }
        }
    }

    private fun invalidateSession(): SessionNavigatorResult {
        // Shared failure exit: it clears the session through the manager and always reports
        // NotLoggedIn.
        sessionManager.invalidateSession()
        return SessionNavigatorResult.NotLoggedIn
    }

    private suspend fun performLoginAttempt(): SessionNavigatorResult {
        // The else branch covers any login type other than these four, so an unknown or absent
        // type ends the session.
        return when (sessionManager.loginType) {
            is LoginType.Standard -> loginStandard()
            is LoginType.Guest -> loginGuest()
            is LoginType.Facebook -> loginFacebook()
            is LoginType.Apple -> loginApple()
            else -> invalidateSession()
        }
    }

    private suspend fun loginStandard(): SessionNavigatorResult {
        // Null credentials end the session without any network call.
        val credentials = sessionManager.loadStandardLoginCredentials() ?: return invalidateSession()
        return loginNewApi(credentials)
    }

    private suspend fun loginGuest(): SessionNavigatorResult {
        // Guest credentials take the same username and password path as a standard login.
        val credentials = sessionManager.loadGuestLoginCredentials() ?: return invalidateSession()
        return loginNewApi(credentials)
    }

    private suspend fun loginFacebook(): SessionNavigatorResult {
        // The credential triple is read in order as access token, user id and connection mode.
        val credentials = sessionManager.loadFacebookLoginCredentials() ?: return invalidateSession()
        return when (
            val authenticationResult = socialLoginFacebookUseCase.login(
                accessToken = credentials.first,
                userId = credentials.second,
                connectionMode = credentials.third
            )
        ) {
            is LoginAuthenticationResult.Success -> {
                // Bonus data is stored from the raw response before finishLogin, whose cookie
                // check may still report NotLoggedIn.
                dailyLoginBonusUseCase.storeDataFromFacebookLogin(responseModel = authenticationResult.responseModel)
                finishLogin(user = authenticationResult.responseModel.toUser())
            }
            is LoginAuthenticationResult.OutstandingChallenge -> {
                val responseModel = authenticationResult.responseModel
                // The use case's boolean decides the outcome: true surfaces OutstandingChallenge
                // to the caller, false ends the session. The string tells it which login type
                // raised the challenge.
                if (
                    handleOutstandingTermsAndConditionsChallengeUseCase(
                        responseModel,
                        "facebook"
                    )
                ) {
                    SessionNavigatorResult.OutstandingChallenge
                } else {
                    invalidateSession()
                }
            }
            else -> invalidateSession()
        }
    }

    private suspend fun loginApple(): SessionNavigatorResult {
        // The Apple triple is read as identity token, user id and connection mode.
        val credentials = sessionManager.loadAppleLoginCredentials() ?: return invalidateSession()
        return when (
            val authenticationResult = socialLoginAppleUseCase.login(
                identityToken = credentials.first,
                userId = credentials.second,
                connectionMode = credentials.third
            )
        ) {
            is LoginAuthenticationResult.Success -> {
                dailyLoginBonusUseCase.storeDataFromAppleLogin(responseModel = authenticationResult.responseModel)
                finishLogin(user = authenticationResult.responseModel.toUser())
            }
            is LoginAuthenticationResult.OutstandingChallenge -> {
                val responseModel = authenticationResult.responseModel
                if (
                    handleOutstandingTermsAndConditionsChallengeUseCase(
                        responseModel,
                        "apple"
                    )
                ) {
                    SessionNavigatorResult.OutstandingChallenge
                } else {
                    invalidateSession()
                }
            }
            else -> invalidateSession()
        }
    }

    /**
     * The pair is read as username then password; both must be non-null and non-empty before the
     * use case is called.
     */
    private suspend fun loginNewApi(credentials: Pair<String?, String?>): SessionNavigatorResult {
        val username = credentials.first
        val password = credentials.second
        if (username.isNullOrEmpty()) return invalidateSession()
        if (password.isNullOrEmpty()) return invalidateSession()

        return when (
            val authenticationResult = loginUseCase.execute(
                username = username,
                password = password,
                webKey = webKey
            )
        ) {
            is LoginAuthenticationResult.Success -> {
                // Same order as the social paths: bonus data is stored first, then the user is
                // saved in finishLogin.
                dailyLoginBonusUseCase.storeData(responseModel = authenticationResult.responseModel)
                finishLogin(authenticationResult.responseModel.toUser())
            }
            is LoginAuthenticationResult.OutstandingChallenge -> {
                val responseModel = authenticationResult.responseModel
                if (
                    handleOutstandingTermsAndConditionsChallengeUseCase(
                        responseModel,
                        "standard"
                    )
                ) {
                    SessionNavigatorResult.OutstandingChallenge
                } else {
                    invalidateSession()
                }
            }
            is LoginAuthenticationResult.GenericError -> {
                // Any other error code is treated like a failed login.
                val code = authenticationResult.code
                // HTTP 451 signals that the service is in maintenance
                if (code == 451) {
                    // This returns without calling invalidateSession, so the stored session state
                    // is left as it is.
                    SessionNavigatorResult.ServiceInMaintenance
                } else {
                    invalidateSession()
                }
            }
            else -> invalidateSession()
        }
    }

    private suspend fun finishLogin(user: User): SessionNavigatorResult {
        // Clearing performBackgroundLogin makes the next checkLoginState take the cookie sync
        // branch instead of logging in again.
        sessionManager.saveLoggedInState(isLoggedIn = true)
        sessionManager.performBackgroundLogin = false
        sessionManager.setUserFromAuthentication(user = user)
        // Manager cookies are removed before synchronizeCookiesAfterLogin copies the HTTP client's
        // cookies across; the empty callback means completion is not awaited here.
        if (cookieService.hasCookies()) {
            cookieService.removeAllCookies {  }
        }
        // The result can still be NotLoggedIn when no JSESSIONID is found, in which case the
        // logged-in flag set above is cleared again.
        return synchronizeCookiesAfterLogin()
    }
}
