/*
 * Builds a FortuneWheelGetNextSpinTimeUseCase for Koin. invoke fetches the FortuneWheelRepository
 * from the calling scope, passes it to the use case constructor, and ignores the ParametersHolder.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.repository.FortuneWheelRepository
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelGetNextSpinTimeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FortuneWheelGetNextSpinTimeUseCaseDefinition :
    Function2<Scope, ParametersHolder, FortuneWheelGetNextSpinTimeUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FortuneWheelGetNextSpinTimeUseCase {
        // The repository is looked up by its declared type, and Koin fails the lookup if the scope
        // has no matching definition.
        val fortuneWheelRepository: FortuneWheelRepository = scope.get()

        return FortuneWheelGetNextSpinTimeUseCase(fortuneWheelRepository)
    }

}
