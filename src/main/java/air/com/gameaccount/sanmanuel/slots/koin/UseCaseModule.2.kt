package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.SanManuelApiService
import air.com.gameaccount.sanmanuel.slots.api.prismic.onboarding.PrismicOnBoardingResponse
import air.com.gameaccount.sanmanuel.slots.api.prismic.ref.RefResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponseMapper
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

/**
 * Module responsible for use cases (domain layer).
 */
val useCaseModule: Module = module {
    single<GuestRegistrationUseCase> {
        GuestRegistrationUseCase(
                get<SanManuelApiService>(),  // Domain interface (extends ApiService)
                get<StringResources>()
            )
    }

    single<DebugInfoScreenUseCase> {
        // Compiles only because DebugInfoScreenUseCase has no abstract members, so every call uses
        // the interface defaults.
        object : DebugInfoScreenUseCase {}
    }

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
        // Both dependencies must already be registered in another loaded module, or resolving this
        // single fails at runtime.
        LoginBiometricManager(
                sessionManager = get<SessionManager>(),
                stringResources = get<StringResources>()
            )
    }
}
