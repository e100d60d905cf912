/*
 * Creates a FortuneWheelInvalidateCachedNextSpinTimeUseCase for Koin from the
 * FortuneWheelRepository found in the calling scope, and ignores the ParametersHolder. Each call
 * constructs a new use case around whatever repository instance the scope returns.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import com.privalix.modules.sim.domain.repository.FortuneWheelRepository
import com.privalix.modules.sim.domain.usecase.fortunewheel.FortuneWheelInvalidateCachedNextSpinTimeUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FortuneWheelInvalidateCachedNextSpinTimeUseCaseDefinition :
    Function2<Scope, ParametersHolder, FortuneWheelInvalidateCachedNextSpinTimeUseCase> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FortuneWheelInvalidateCachedNextSpinTimeUseCase {
        // The lookup is by type alone, so the scope must hold a FortuneWheelRepository definition
        // or resolution fails here.
        val fortuneWheelRepository: FortuneWheelRepository = scope.get()

        return FortuneWheelInvalidateCachedNextSpinTimeUseCase(fortuneWheelRepository)
    }

}
