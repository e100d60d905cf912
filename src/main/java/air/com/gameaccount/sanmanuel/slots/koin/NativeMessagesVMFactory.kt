/*
 * Supplies Koin with a NativeMessagesVM, resolving its inbox use case, session manager and string
 * resources by type from the calling scope.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.core.koin.resources.StringResources
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import com.privalix.modules.sim.presentation.session.manager.SessionManager
import com.privalix.modules.sim.presentation.viewmodel.messages.NativeMessagesVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NativeMessagesVMFactory : (Scope, ParametersHolder) -> NativeMessagesVM {
	/**
	 * Unlike MessageDetailVM's constructor, this one takes the session manager before the string
	 * resources, and the calls keep that order. A missing definition makes Koin throw.
	 */
	override fun invoke(viewModel: Scope, parameters: ParametersHolder): NativeMessagesVM =
		NativeMessagesVM(
			viewModel.get<ManageInboxUseCase>(),
			viewModel.get<SessionManager>(),
			viewModel.get<StringResources>()
		)
}
