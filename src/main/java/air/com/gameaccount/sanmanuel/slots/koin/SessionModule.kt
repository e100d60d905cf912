/*
 * Registers the session layer as Koin singletons: a SessionManager built from encryption and SIM
 * services, and a SessionNavigator built on it plus cookie, URL-data, API and login use-case
 * dependencies. Each get() is resolved when its singleton is first requested, so the modules that
 * provide those types must be loaded by then.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.session.navigator.SessionNavigator
import org.koin.dsl.module

val sessionModule = module {
    single {
        SessionManager(
            encryptionService = get(),
            simService = get()
        )
    }

    // Because both definitions are single, the navigator receives the same SessionManager instance
    // that any other injection of SessionManager gets.
    single {
        SessionNavigator(
            webKey = "sanManuel",
            sessionManager = get(),
            cookieService = get(),
            // The app-specific API service is passed where the navigator expects the generic ApiService
            apiService = get<SanManuelApiService>(),
            urlDataService = get(),
            loginUseCase = get(),
            socialLoginFacebookUseCase = get(),
            socialLoginAppleUseCase = get(),
            handleOutstandingTermsAndConditionsChallengeUseCase = get(),
            dailyLoginBonusUseCase = get()
        )
    }
}
