/*
 * Supplies Koin with a function that builds a DailyLoginBonusUseCase from nothing: it reads no
 * dependencies from the scope and ignores any parameters passed to invoke.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.usecase.DailyLoginBonusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin single definition for [DailyLoginBonusUseCase].
 */
internal object DailyLoginBonusUseCaseDefinition: Function2<Scope, ParametersHolder, DailyLoginBonusUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DailyLoginBonusUseCase {
        return DailyLoginBonusUseCase()
    }
}
