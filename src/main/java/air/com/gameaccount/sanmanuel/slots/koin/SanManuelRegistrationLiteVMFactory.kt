/*
 * Builds the lite registration view model for Koin, as a function from a Koin scope and parameter
 * holder to a SanManuelRegistrationLiteVM. Each call resolves twenty-eight dependencies from the
 * scope by type, adds a newly constructed bonus response mapper, and passes all twenty-nine values
 * to the constructor in its declared order. Besides registration, salting and password hashing, it
 * takes the same login, social login, terms-and-conditions and daily bonus use cases as the login
 * view model factory. A change to the bindings of those shared types therefore reaches both view
 * models.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.credit_store.CreditStoreBonusResponse
import air.com.gameaccount.sanmanuel.slots.api.response.prismic.bonustext.registration.RegistrationBonusResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRefResponse
import air.com.gameaccount.sanmanuel.slots.mapper.SanManuelRegistrationBonusResponseMapper
import air.com.gameaccount.sanmanuel.slots.ui.fragment.registration.lite.SanManuelRegistrationLiteVM

import com.privalix.androidnativermg.api.prismic.ref.RefResponse
import com.privalix.core.koin.resources.ColorResources
import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.BonusTextUseCase
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.PrismicReferenceUseCase
import com.privalix.modules.sim.domain.usecase.RegistrationUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewLiteRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.service.UrlDataService
import com.privalix.modules.validation.domain.usecase.ValidationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This stateless object matches Koin's (Scope, ParametersHolder) definition signature, so it can
 * be passed where Koin expects a definition lambda. Two dependencies are generic. Koin looks
 * definitions up by the erased class, so the RefResponse/SanManuelRefResponse and
 * CreditStoreBonusResponse/RegistrationBonusResponse type arguments are checked only by the
 * compiler. The scope must bind a PrismicReferenceUseCase and a BonusTextUseCase whose runtime
 * types actually fit those arguments, because a binding built for other arguments would still be
 * returned here.
 */
object SanManuelRegistrationLiteVMFactory : (Scope, ParametersHolder) -> SanManuelRegistrationLiteVM {
	/**
	 * Arguments are evaluated left to right, so resolution follows the listed order, and a missing
	 * definition makes Koin's get throw before the view model is built. Every call creates a new
	 * bonus response mapper, so nothing else that Koin builds shares that mapper. The parameters
	 * are positional, so the list must track the constructor's order. Each get names its type, so
	 * most slips show up as compile errors.
	 */
	override fun invoke(viewModel: Scope, parameters: ParametersHolder): SanManuelRegistrationLiteVM =
		SanManuelRegistrationLiteVM(
			viewModel.get<RegistrationUseCase>(),
			viewModel.get<LoginUseCase>(),
			viewModel.get<FacebookLoginUseCase>(),
			viewModel.get<GetFacebookUserUseCase>(),
			viewModel.get<SocialLoginFacebookUseCase>(),
			viewModel.get<SocialLoginAppleUseCase>(),
			viewModel.get<FacebookLoginUseCaseMapperImpl>(),
			viewModel.get<LoginUseCaseMapperImpl>(),
			viewModel.get<AppleLoginUseCase>(),
			viewModel.get<PrismicReferenceUseCase<RefResponse, SanManuelRefResponse>>(),
			viewModel.get<BonusTextUseCase<CreditStoreBonusResponse, RegistrationBonusResponse>>(),
			viewModel.get<ValidationUseCase>(),
			viewModel.get<SessionManager>(),
			viewModel.get<LoginBiometricManager>(),
			viewModel.get<SimService>(),
			viewModel.get<SimAnalytics>(),
			viewModel.get<StringResources>(),
			viewModel.get<UrlDataService>(),
			viewModel.get<ColorResources>(),
			viewModel.get<BuildConfigField>(),
			// The bonus response mapper is created directly rather than resolved from Koin
			SanManuelRegistrationBonusResponseMapper(),
			viewModel.get<CooladataEventTracker>(),
			viewModel.get<TermsAndConditionsChallengeUseCase>(),
			viewModel.get<HandleOutstandingTermsAndConditionsChallengeUseCase>(),
			viewModel.get<ClearCachedOutstandingChallengeDataUseCase>(),
			viewModel.get<GetSaltUseCase>(),
			viewModel.get<HashPasswordUseCase>(),
			viewModel.get<NewLiteRegistrationUseCase>(),
			viewModel.get<DailyLoginBonusUseCase>()
		)
}
