/*
 * Builds a ManageInboxUseCase for Koin from one inboxRepository dependency resolved from the scope
 * by its declared parameter type; invoke's parameters are ignored and nothing else is read.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.repository.InboxRepository
import com.privalix.modules.sim.domain.usecase.ManageInboxUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [ManageInboxUseCase] that wires [InboxRepository] into it.
 */
internal object ManageInboxUseCaseDefinition: Function2<Scope, ParametersHolder, ManageInboxUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ManageInboxUseCase {
        return ManageInboxUseCase(
            inboxRepository = scope.get()
        )
    }
}
