/*
 * Builds the welcome view model for Koin by resolving fifteen dependencies by type from the
 * calling scope. Its inputs centre on guest sign-up: password generation, salting and hashing,
 * plus two guest registration use cases. Beside these come login, session, service, analytics, and
 * the same terms-and-conditions and daily bonus use cases that the login and lite registration
 * factories take.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.common.BuildConfigField
import com.privalix.modules.sim.domain.usecase.ClearCachedOutstandingChallengeDataUseCase
import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import com.privalix.modules.sim.domain.usecase.GuestRegistrationUseCase
import com.privalix.modules.sim.domain.usecase.HandleOutstandingTermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.TermsAndConditionsChallengeUseCase
import com.privalix.modules.sim.domain.usecase.login.LoginUseCase
import com.privalix.modules.sim.domain.usecase.password.GetSaltUseCase
import com.privalix.modules.sim.domain.usecase.password.HashPasswordUseCase
import com.privalix.modules.sim.domain.usecase.password.PasswordGeneratorUseCase
import com.privalix.modules.sim.domain.usecase.registration.NewGuestRegistrationUseCase
import com.privalix.modules.sim.presentation.analytics.SimAnalytics
import com.privalix.modules.sim.presentation.service.SimService
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.WelcomeVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * This object implements Koin's definition function type, so it can stand in for a definition
 * lambda. It has no state of its own.
 */
object WelcomeVMFactory : (Scope, ParametersHolder) -> WelcomeVM {
	/**
	 * Here the handle-outstanding and clear-cached terms use cases come before the challenge use
	 * case, the reverse of the login factory's order, because this list follows WelcomeVM's
	 * constructor. Any missing definition makes Koin throw before construction.
	 */
	override fun invoke(viewModel: Scope, parameters: ParametersHolder): WelcomeVM =
		WelcomeVM(
			viewModel.get<GetSaltUseCase>(),
			viewModel.get<PasswordGeneratorUseCase>(),
			viewModel.get<HashPasswordUseCase>(),
			viewModel.get<NewGuestRegistrationUseCase>(),
			viewModel.get<GuestRegistrationUseCase>(),
			viewModel.get<LoginUseCase>(),
			viewModel.get<SessionManager>(),
			viewModel.get<SimService>(),
			viewModel.get<SimAnalytics>(),
			viewModel.get<StringResources>(),
			viewModel.get<BuildConfigField>(),
			viewModel.get<HandleOutstandingTermsAndConditionsChallengeUseCase>(),
			viewModel.get<ClearCachedOutstandingChallengeDataUseCase>(),
			viewModel.get<TermsAndConditionsChallengeUseCase>(),
			viewModel.get<DailyLoginBonusUseCase>()
		)
}
