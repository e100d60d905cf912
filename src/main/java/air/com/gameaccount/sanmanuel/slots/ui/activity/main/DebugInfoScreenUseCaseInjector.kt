/*
 * Looks up a DebugInfoScreenUseCase in the Koin scope of the given component callbacks each time
 * it is invoked, using the qualifier and parameters supplied at construction.
 */
package air.com.gameaccount.sanmanuel.slots.ui.activity.main

import android.content.ComponentCallbacks

import com.privalix.core.usecase.DebugInfoScreenUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class DebugInfoScreenUseCaseInjector(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) {
    /**
     * No instance is cached here; whether repeated calls share one object depends on the Koin
     * definition.
     */
    operator fun invoke(): DebugInfoScreenUseCase = (componentCallbacks.getKoinScope().get(
        DebugInfoScreenUseCase::class,
        qualifier,
        parameters
    ))
}
