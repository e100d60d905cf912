/*
 * Builds the login view model for Koin, as a stateless singleton that turns a Koin scope and
 * parameter holder into a LoginVM. Each call resolves twenty dependencies from the scope by type
 * and passes them to the constructor in its declared order. So every call yields a fresh view
 * model, while Koin's definitions decide whether the dependencies themselves are shared.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.applelogin.usecases.AppleLoginUseCase
import com.privalix.modules.cooladata.event.CooladataEventTracker
import com.privalix.modules.facebooklogin.usecases.FacebookLoginUseCase
import com.privalix.modules.facebooklogin.usecases.GetFacebookUserUseCase
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginAppleUseCase
import com.privalix.modules.sim.domain.usecase.sociallogin.SocialLoginFacebookUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.biometric.LoginBiometricManager
import com.privalix.modules.sim.presentation.mapper.login.FacebookLoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.mapper.login.LoginUseCaseMapperImpl
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.LoginVM
import com.privalix.modules.sim.service.UrlDataService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This object implements Koin's (Scope, ParametersHolder) definition signature, so it can be
 * handed to Koin in place of a lambda. It holds no state, so one instance can serve every scope.
 */
object LoginVMFactory : (Scope, ParametersHolder) -> LoginVM {
	/**
	 * Kotlin evaluates arguments left to right, so dependencies are resolved in the listed order,
	 * and if any type has no definition reachable from the scope, Koin's get throws before a
	 * LoginVM exists. The arguments are positional, so this list must follow the constructor's
	 * parameter order. Each call names its type explicitly, so a list that falls out of step
	 * usually fails to compile.
	 */
	override fun invoke(viewModel: Scope, parameters: ParametersHolder): LoginVM =
		LoginVM(
			viewModel.get<LoginBiometricManager>(),
			viewModel.get<LoginUseCase>(),
			viewModel.get<FacebookLoginUseCase>(),
			viewModel.get<GetFacebookUserUseCase>(),
			viewModel.get<SocialLoginFacebookUseCase>(),
			viewModel.get<SocialLoginAppleUseCase>(),
			viewModel.get<SessionManager>(),
			viewModel.get<AppleLoginUseCase>(),
			viewModel.get<SimService>(),
			viewModel.get<StringResources>(),
			viewModel.get<SimAnalytics>(),
			viewModel.get<UrlDataService>(),
			viewModel.get<BuildConfigField>(),
			viewModel.get<FacebookLoginUseCaseMapperImpl>(),
			viewModel.get<LoginUseCaseMapperImpl>(),
			viewModel.get<CooladataEventTracker>(),
			viewModel.get<TermsAndConditionsChallengeUseCase>(),
			viewModel.get<HandleOutstandingTermsAndConditionsChallengeUseCase>(),
			viewModel.get<ClearCachedOutstandingChallengeDataUseCase>(),
			viewModel.get<DailyLoginBonusUseCase>()
		)
}
