/*
 * Supplies Koin with a MessageDetailVM, resolving its inbox use case, string resources and session
 * manager by type from the calling scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.messages.MessageDetailVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageDetailVMFactory : (Scope, ParametersHolder) -> MessageDetailVM {
	/**
	 * The three get calls follow the constructor's parameter order, and an unresolvable type makes
	 * Koin throw before construction.
	 */
	override fun invoke(viewModel: Scope, parameters: ParametersHolder): MessageDetailVM =
		MessageDetailVM(
			viewModel.get<ManageInboxUseCase>(),
			viewModel.get<StringResources>(),
			viewModel.get<SessionManager>()
		)
}
