package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponseMapper

import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import com.privalix.core.koin.resources.StringResources
import com.privalix.core.usecase.DebugInfoScreenUseCase
import com.privalix.modules.api.dispatcher.CoroutineDispatcherProvider
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.AvatarUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.GetOnBoardingUseCase
import com.privalix.modules.sim.domain.usecase.GuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.PrismicRefApiDelegate
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.SimPrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.PrismicOnBoardingApiServiceDelegate

import org.koin.core.module.Module
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module
import timber.log.Timber

/**
 * Module responsible for use cases (domain layer).
 *
 * Each get() is resolved by the constructor parameter's type when that instance is first built,
 * not when this module loads. So definition order does not matter. A missing binding fails only at
 * that first resolution, at runtime.
 */
val useCaseModule: Module = module {
    // A single is built lazily on first request and then kept for the life of the Koin container.
    // A factory builds a new instance on every get().
    single<DebugInfoScreenUseCase> {
        // The debug companion app is not part of a release: every call uses the interface defaults.
        object : DebugInfoScreenUseCase {}
    }
    factory { GetDebugInfoItemsUseCaseFactory(this, it) }
    // LoginUseCase below is a single, so the mappers it takes from these factories are built once
    // and then held by it for good.
    factory { LoginUseCaseMapperFactory(this, it) }
    factory { FacebookLoginUseCaseMapperImplDefinition(this, it) }
    single { LoginUseCaseDefinition(this, it) }
    single { DailyLoginBonusUseCaseDefinition(this, it) }
    single { RegistrationUseCaseDefinition(this, it) }
    single { SocialLoginFacebookUseCaseDefinition(this, it) }
    single { SocialLoginAppleUseCaseDefinition(this, it) }

    single<TermsAndConditionsChallengeUseCase> {
        TermsAndConditionsChallengeUseCase(get<SanManuelApiService>())  // Domain interface (extends ApiService)
    }

    single<HandleOutstandingTermsAndConditionsChallengeUseCase> {
        HandleOutstandingTermsAndConditionsChallengeUseCase(get<SimService>())
    }

    single<ClearCachedOutstandingChallengeDataUseCase> {
        ClearCachedOutstandingChallengeDataUseCase(get<SimService>())
    }

    single<AvatarUseCase> {
        AvatarUseCase(
                get<SanManuelApiService>(),  // Domain interface (extends ApiService)
                get<BuildConfigField>()  // Common domain interface
            )
    }

    // Generic use cases - uses SanManuel types for all type parameters

    // Bind specific type first
    single<PrismicReferenceUseCase<RefResponse, SanManuelRefResponse>> {
        // The Prismic base URL and the api service are read once, when this single is first
        // created, so later changes to either are not seen.
        PrismicReferenceUseCase(
                PrismicRefApiDelegate(
                        baseUrl = get<BuildConfigField>().urlPrismic,
                        fetchRef = get<SanManuelApiService>()::getPrismicRef // Domain interface
                ),
                SanManuelRefResponseMapper(),
                get<CoroutineDispatcherProvider>()
            )
    }

    // Bind SimPrismicReferenceUseCase - simply pass through to the generic PrismicReferenceUseCase
    // Since our generic use case implements the interface directly, we can just return it
    factory<SimPrismicReferenceUseCase>(qualifier = qualifier<SimPrismicReferenceUseCase>()) {
        // Returns the PrismicReferenceUseCase singleton, so every SimPrismicReferenceUseCase
        // lookup shares that one instance despite being a factory. Callers must resolve it with
        // the same qualifier.
        get<PrismicReferenceUseCase<RefResponse, SanManuelRefResponse>>()
    }

    // Bind GetOnBoardingUseCase
    single<GetOnBoardingUseCase<PrismicOnBoardingResponse>>(
            qualifier = qualifier<GetOnBoardingUseCase<PrismicOnBoardingResponse>>()
    ) {
        // Koin keys bindings by class, not by generic arguments, so the qualifier is what tells
        // this binding apart; lookups without it will not find it.
        GetOnBoardingUseCase(PrismicOnBoardingApiServiceDelegate(get<SanManuelApiService>()::getOnBoarding))  // Domain interface
    }

    // Bind LoginBiometricManager - depends on SessionManager and StringResources
    single<LoginBiometricManager> {
        LoginBiometricManager(
                sessionManager = get<SessionManager>(),
                stringResources = get<StringResources>()
            )
    }

    single<GuestRegistrationUseCase> {
        GuestRegistrationUseCase(
                get<SanManuelApiService>(),  // Domain interface (extends ApiService)
                get<StringResources>()
            )
    }

    single { BonusTextUseCaseSingle(this, it) }
    single { PrismicOnBoardingDelegateSingle(this, it) }
    // The single SimService built here is the one instance injected into every use case that takes
    // it.
    single { SimServiceSingle(this, it) }
    single { LeaderboardsUseCaseSingle(this, it) }
    single { LeaderboardFloatingViewUseCaseSingle(this, it) }
    single { LeaderboardTimerUseCaseSingle(this, it) }
    single { PromoTimerUseCaseSingle(this, it) }
    single { LoyaltyUseCaseSingle(this, it) }
    single { GetPreferencesUseCaseSingle(this, it) }
    single { PutPreferencesUseCaseSingle(this, it) }
    // The reset-password use case logs the server's refusals through Timber's planted trees.
    single<Timber.Tree> { Timber.asTree() }
    single { ResetPasswordUseCaseSingle(this, it) }
    single { NewPasswordUseCaseDefinition(this, it) }
    single { LinkLoyaltyCardUseCaseDefinition(this, it) }
    single { FortuneWheelToolbarUseCaseDefinition(this, it) }
    single { GetLoyaltyCardMoreInfoUseCaseDefinition(this, it) }
    single { AdobeAirCredentialsUseCaseDefinition(this, it) }
    single { GetHistoryUseCaseDefinition(this, it) }
    single { PlayerExperienceUseCaseDefinition(this, it) }
    single { PromoCodeUseCaseDefinition(this, it) }
    single { RemoteConfigUseCaseDefinition(this, it) }
    single { PromoOptInUseCaseDefinition(this, it) }
    factory { PostFavoriteGameUseCaseDefinition(this, it) }
    single { DeleteFavoriteGameUseCaseDefinition(this, it) }
    factory { GetFavoriteGamesUseCaseDefinition(this, it) }
    factory { GetScreenTypeUseCaseDefinition(this, it) }
    single { SessionRenewalUseCaseDefinition(this, it) }
    single { SessionCheckNewUseCaseDefinition(this, it) }
    single { GamesServiceDefinition(this, it) }
    single { GetBalanceUseCaseDefinition(this, it) }
    // This wraps the same GetBalanceUseCase instance that every other consumer receives.
    single { InvalidateBalanceUseCaseDefinition(this, it) }
    single { FortuneWheelGetNextSpinTimeUseCaseDefinition(this, it) }
    single { FortuneWheelInvalidateCachedNextSpinTimeUseCaseDefinition(this, it) }
    factory { LogoutUseCaseDefinition(this, it) }
    single { GetSaltUseCaseDefinition(this, it) }
    single { PasswordGeneratorUseCaseDefinition(this, it) }
    single { HashPasswordUseCaseDefinition(this, it) }
    single { NewLiteRegistrationUseCaseDefinition(this, it) }
    single { NewGuestRegistrationUseCaseDefinition(this, it) }
    single { ReferralUseCaseDefinition(this, it) }
    single { ManageInboxUseCaseDefinition(this, it) }
    single { GetWebViewUrlUseCaseDefinition(this, it) }
    single { GetPrismicReferenceUseCaseDefinition(this, it) }
    // Each new content use case still shares the single GetPrismicReferenceUseCase defined above.
    factory { GetTermsDialogContentUseCaseDefinition(this, it) }
    factory { GetFaqScreenContentUseCaseDefinition(this, it) }
    single { GetLobbyGamesUseCaseDefinition(this, it) }
    single { GetLobbyPromotionsUseCaseDefinition(this, it) }
    single { GetLoyaltyGamesUseCaseDefinition(this, it) }
    single { GetPromoPromotionsUseCaseDefinition(this, it) }
    factory { GetTermsScreenContentUseCaseDefinition(this, it) }
    factory { GetGdprPolicyScreenContentUseCaseDefinition(this, it) }
    factory { StoreRemoteConfigUseCaseDefinition(this, it) }
    single { SoundSettingsUseCaseDefinition(this, it) }
}
