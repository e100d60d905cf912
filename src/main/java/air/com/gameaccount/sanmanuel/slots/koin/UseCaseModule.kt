package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.usecases.AdobeAirCredentialsUseCase
import air.com.gameaccount.sanmanuel.slots.usecases.GetLoyaltyCardMoreInfoUseCase

import com.privalix.core.usecase.DebugInfoScreenUseCase
import com.privalix.core.usecase.GetScreenTypeUseCase
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.DeleteFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.FortuneWheelToolbarUseCase
import com.privalix.modules.sim.domain.usecase.GetBalanceUseCase
import com.privalix.modules.sim.domain.usecase.GetDebugInfoItemsUseCase
import com.privalix.modules.sim.domain.usecase.GetFaqScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetFavoriteGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetGdprPolicyScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetHistoryUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetLobbyPromotionsUseCase
import com.privalix.modules.sim.domain.usecase.GetLoyaltyGamesUseCase
import com.privalix.modules.sim.domain.usecase.GetOnBoardingUseCase
import com.privalix.modules.sim.domain.usecase.GetPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.GetPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.GetPromoPromotionsUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsDialogContentUseCase
import com.privalix.modules.sim.domain.usecase.GetTermsScreenContentUseCase
import com.privalix.modules.sim.domain.usecase.GetWebViewUrlUseCase
import com.privalix.modules.sim.domain.usecase.GuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.InvalidateBalanceUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardFloatingViewUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardTimerUseCase
import com.privalix.modules.sim.domain.usecase.LeaderboardsUseCase
import com.privalix.modules.sim.domain.usecase.LinkLoyaltyCardUseCase
import com.privalix.modules.sim.domain.usecase.LoyaltyUseCase
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.domain.usecase.NewPasswordUseCase
import com.privalix.modules.sim.domain.usecase.PlayerExperienceUseCase
import com.privalix.modules.sim.domain.usecase.PostFavoriteGameUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.PromoCodeUseCase
import com.privalix.modules.sim.domain.usecase.PromoOptInUseCase
import com.privalix.modules.sim.domain.usecase.PromoTimerUseCase
import com.privalix.modules.sim.domain.usecase.PutPreferencesUseCase
import com.privalix.modules.sim.domain.usecase.ReferralUseCase
import com.privalix.modules.sim.domain.usecase.RegistrationUseCase
import com.privalix.modules.sim.domain.usecase.RemoteConfigUseCase
import com.privalix.modules.sim.domain.usecase.ResetPasswordUseCase
import com.privalix.modules.sim.domain.usecase.SessionCheckNewUseCase
import com.privalix.modules.sim.domain.usecase.SessionRenewalUseCase
import com.privalix.modules.sim.domain.usecase.SimPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.StoreRemoteConfigUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.logout.LogoutUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.password.PasswordGeneratorUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewGuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.domain.usecase.sounds.SoundSettingsUseCase
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.viewmodel.PrismicOnBoardingApiServiceDelegate
import com.privalix.modules.sim.service.GamesService

import org.koin.dsl.module

/**
 * Each get() is resolved by the constructor parameter's type when that instance is first built,
 * not when this module loads. So definition order does not matter: SimService and GamesService are
 * requested above the lines that declare them. A missing binding fails only at that first
 * resolution, at runtime.
 */
internal val useCaseModule = module {
    // A single is built lazily on first request and then kept for the life of the Koin container.
    // A factory builds a new instance on every get().
    single { DebugInfoScreenUseCase(context = get()) }
    factory { GetDebugInfoItemsUseCase(context = get(), privacySettingsProvider = get()) }
    // LoginUseCase below is a single, so the mappers it takes from these factories are built once
    // and then held by it for good.
    factory { LoginUseCaseMapperImpl() }

    factory { FacebookLoginUseCaseMapperImpl() }
    single {
        // sessionRenewalUseCase is resolved while LoginUseCase is being built. If
        // SessionRenewalUseCase ever asked for LoginUseCase, the two singles would recurse on
        // first resolution.
        LoginUseCase(
            loginService = get(),
            simService = get(),
            prismicService = get(),
            appPreferences = get(),
            encodingUtils = get(),
            loginUseCaseMapper = get(),
            facebookLoginUseCaseMapper = get(),
            context = get(),
            internalAppPreferences = get(),
            privacySettingsProvider = get(),
            sessionRenewalUseCase = get()
        )
    }

    single {
        DailyLoginBonusUseCase(
            simService = get(),
            preferenceProvider = get(),
            workManagerUtils = get(),
            context = get(),
            privacySettingsProvider = get()
        )
    }

    single {
        RegistrationUseCase(
            registrationService = get(),
            simService = get(),
            cryptoUtils = get(),
            encodingUtils = get(),
            preferenceProvider = get(),
            context = get(),
            deviceIdHeaderProvider = get(),
            privacySettingsProvider = get()
        )
    }

    single {
        SocialLoginFacebookUseCase(
            simService = get(),
            encodingUtils = get(),
            internalAppPreferences = get(),
            appPreferences = get(),
            deviceIdHeaderProvider = get(),
            context = get(),
            privacySettingsProvider = get()
        )
    }

    single {
        SocialLoginAppleUseCase(
            simService = get(),
            preferenceProvider = get(),
            privacySettingsProvider = get(),
            appPreferences = get(),
            deviceIdHeaderProvider = get(),
            context = get()
        )
    }

    single {
        // The Organic qualifier selects a named binding. A plain get() looks only for the
        // unqualified definition of the repository type. The three content and screen-type use
        // cases come from factories, but this single captures them once.
        TermsAndConditionsChallengeUseCase(
            simService = get(),
            loginService = get(),
            userAnalyticsRepository = get(CoreModuleKoinQualifiers.Organic),
            getGdprPolicyScreenContentUseCase = get(),
            getTermsDialogContentUseCase = get(),
            getScreenTypeUseCase = get(),
            appPreferences = get(),
            deviceIdHeaderProvider = get(),
            context = get()
        )
    }

    single {
        // This receives the same TermsAndConditionsChallengeUseCase instance every other caller
        // gets, because that one is a single.
        HandleOutstandingTermsAndConditionsChallengeUseCase(
            termsAndConditionsChallengeUseCase = get(),
            activityStore = get(),
            vipStore = get(),
            lobbyDataSource = get()
        )
    }

    single { ClearCachedOutstandingChallengeDataUseCase(context = get()) }

    single { AvatarUseCase(simService = get(), avatarApiService = get(), context = get()) }

    single {
        PrismicReferenceUseCase(
            prismicService = get(),
            webRepository = get(),
            context = get()
        )
    }

    factory {
        // This is a factory, so each request gets its own instance with freshly resolved
        // dependencies.
        SimPrismicReferenceUseCase(
            prismicService = get(),
            context = get()
        )
    }

    single {
        GetOnBoardingUseCase(
            simService = get(),
            context = get(),
            getOnBoardingContentUseCase = get()
        )
    }

    single {
        LoginBiometricManager(
            biometricPrismicApiService = get(),
            biometricApiService = get(),
            loginService = get(),
            cryptoUtils = get(),
            biometricPreferencesProvider = get(),
            context = get(),
            versionProvider = get(),
            internalAppPreferences = get(),
            appPreferences = get()
        )
    }

    single {
        GuestRegistrationUseCase(
            simService = get(),
            preferenceProvider = get(),
            encodingUtils = get(),
            internalAppPreferences = get(),
            appPreferences = get(),
            promoOptInUseCase = get(),
            cryptoUtils = get(),
            loginBiometricManager = get(),
            deviceIdHeaderProvider = get(),
            context = get()
        )
    }

    single {
        BonusTextUseCase(
            bonusSimRepository = get(),
            context = get()
        )
    }

    single {
        PrismicOnBoardingApiServiceDelegate(
            onBoardingPrismicService = get(),
            prismicAndroidSdkApiLegacyService = get(),
            context = get()
        )
    }

    // The single SimService built here is the one instance injected into every use case in this
    // module that takes simService.
    single { SimService(service = get(), debugSimServiceDelegate = get(), context = get()) }

    single {
        LeaderboardsUseCase(
            simService = get(),
            appPreferences = get(),
            context = get()
        )
    }

    single {
        LeaderboardFloatingViewUseCase(
            simService = get(),
            leaderboardsUseCase = get(),
            appPreferences = get(),
            context = get()
        )
    }

    single {
        LeaderboardTimerUseCase(
            simService = get(),
            appPreferences = get(),
            context = get()
        )
    }

    single {
        PromoTimerUseCase(
            simService = get(),
            context = get()
        )
    }

    single {
        LoyaltyUseCase(
            simService = get(),
            preferences = get(),
            context = get()
        )
    }

    single {
        GetPreferencesUseCase(
            simService = get(),
            preferenceProvider = get(),
            context = get()
        )
    }

    single {
        PutPreferencesUseCase(
            simService = get(),
            preferenceProvider = get(),
            context = get()
        )
    }

    single {
        ResetPasswordUseCase(
            simService = get(),
            preferenceProvider = get(),
            encodingUtils = get(),
            ganPrismicApiService = get(),
            context = get()
        )
    }

    single {
        NewPasswordUseCase(
            simService = get(),
            encodingUtils = get(),
            context = get()
        )
    }

    single {
        LinkLoyaltyCardUseCase(
            simService = get(),
            context = get()
        )
    }

    single {
        // The type argument pins resolution to the GamesService definition instead of inferring it
        // from the parameter type.
        FortuneWheelToolbarUseCase(
            fortuneWheelService = get<GamesService>(),
            context = get()
        )
    }

    single {
        GetLoyaltyCardMoreInfoUseCase(
            simService = get(),
            context = get()
        )
    }

    single { AdobeAirCredentialsUseCase() }

    single {
        GetHistoryUseCase(
            service = get<GamesService>(),
            context = get()
        )
    }

    single {
        PlayerExperienceUseCase(
            internalAppPreferences = get(),
            appPreferences = get(),
            loginService = get(),
            versionProvider = get(),
            encodingUtils = get(),
            getSaltUseCase = get()
        )
    }

    single {
        PromoCodeUseCase(
            internalAppPreferences = get(),
            appPreferences = get(),
            simService = get(),
            cryptoUtils = get(),
            context = get()
        )
    }

    single {
        RemoteConfigUseCase(
            simService = get(),
            firebaseRemoteConfig = get(),
            context = get()
        )
    }

    single {
        PromoOptInUseCase(
            httpClient = get(),
            prismicApi = get(),
            sessionId = get(),
            context = get()
        )
    }

    factory {
        PostFavoriteGameUseCase(
            favoriteGamesService = get(),
            context = get()
        )
    }

    single {
        DeleteFavoriteGameUseCase(
            favoriteGamesService = get(),
            context = get()
        )
    }

    factory {
        GetFavoriteGamesUseCase(
            favoriteGamesService = get(),
            context = get()
        )
    }

    factory {
        GetScreenTypeUseCase(context = get())
    }

    single {
        // applicationScope is read directly from the enclosing scope rather than through get(). It
        // is captured once, when this single is first built.
        SessionRenewalUseCase(
            applicationScope = applicationScope,
            sessionAgent = get(),
            accountAgent = get(),
            sharedPreferences = get(),
            simService = get(),
            webRepository = get(),
            internalAppPreferences = get(),
            preferenceProvider = get(),
            sessionIdBroadcastService = get(),
            loginService = get(),
            promoOptInUseCase = get(),
            context = get()
        )
    }

    single {
        SessionCheckNewUseCase(
            sessionAgent = get(),
            simService = get(),
            webRepository = get(),
            sharedPreferences = get(),
            internalAppPreferences = get(),
            preferenceProvider = get(),
            sessionIdBroadcastService = get(),
            loginService = get(),
            promoOptInUseCase = get(),
            context = get()
        )
    }

    single {
        GamesService(
            apiService = get(),
            favoriteGamesService = get(),
            pluginLauncherService = get(),
            webRepository = get(),
            context = get()
        )
    }

    single {
        GetBalanceUseCase(
            simService = get(),
            privacySettingsProvider = get()
        )
    }

    // This wraps the same GetBalanceUseCase instance that every other consumer receives.
    single { InvalidateBalanceUseCase(getBalanceUseCase = get()) }

    single { FortuneWheelGetNextSpinTimeUseCase(fortuneWheelService = get(), context = get()) }

    single { FortuneWheelInvalidateCachedNextSpinTimeUseCase(fortuneWheelService = get()) }

    factory { LogoutUseCase(context = get()) }

    single { GetSaltUseCase() }

    single { PasswordGeneratorUseCase() }

    single { HashPasswordUseCase() }

    single { NewLiteRegistrationUseCase(context = get(), authService = get(), baseApiService = get()) }

    single { NewGuestRegistrationUseCase(context = get(), authService = get(), baseApiService = get()) }

    single {
        ReferralUseCase(
            simService = get(),
            context = get()
        )
    }

    single {
        ManageInboxUseCase(
            service = get(),
            context = get()
        )
    }

    single {
        // serviceName, like initializationService, is resolved by type alone. Every use case here
        // that takes one gets the same binding, because no qualifier is given.
        GetWebViewUrlUseCase(
            initializationService = get(),
            serviceName = get(),
            internalAppPreferences = get(),
            context = get()
        )
    }

    single {
        GetPrismicReferenceUseCase(
            initializationService = get(),
            serviceName = get(),
            internalAppPreferences = get(),
            context = get()
        )
    }

    factory {
        // Each new dialog-content instance still shares the single GetPrismicReferenceUseCase
        // defined above.
        GetTermsDialogContentUseCase(
            context = get(),
            getPrismicReferenceUseCase = get()
        )
    }

    factory {
        GetFaqScreenContentUseCase(
            context = get(),
            getPrismicReferenceUseCase = get()
        )
    }

    single {
        GetLobbyGamesUseCase(
            initializationService = get(),
            serviceName = get(),
            gamesService = get(),
            appPreferences = get(),
            context = get()
        )
    }

    single {
        GetLobbyPromotionsUseCase(
            service = get(),
            serviceName = get(),
            context = get()
        )
    }

    single {
        GetLoyaltyGamesUseCase(
            initializationService = get(),
            serviceName = get(),
            gamesService = get(),
            context = get()
        )
    }

    single {
        GetPromoPromotionsUseCase(
            service = get(),
            serviceName = get(),
            context = get()
        )
    }

    factory {
        GetTermsScreenContentUseCase(
            context = get(),
            getPrismicReferenceUseCase = get()
        )
    }

    factory {
        GetGdprPolicyScreenContentUseCase(
            context = get(),
            getPrismicReferenceUseCase = get()
        )
    }

    factory {
        // A factory, so each caller gets a new instance built over the shared preferences and
        // remote-config singles.
        StoreRemoteConfigUseCase(
            firebaseRemoteConfig = get(),
            internalAppPreferences = get(),
            appPreferences = get()
        )
    }

    single {
        // Koin ignores the parameter name contextBase and resolves it by type, the same as the
        // context arguments elsewhere.
        SoundSettingsUseCase(
            contextBase = get(),
            remoteConfigUseCase = get()
        )
    }
}
