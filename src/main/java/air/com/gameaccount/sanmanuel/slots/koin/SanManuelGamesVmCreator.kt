/*
 * Builds a SanManuelGamesVM for Koin by resolving all nineteen constructor arguments from the
 * scope; the parameters holder is ignored, so values passed at injection time never reach the view
 * model.
 */
package air.com.gameaccount.sanmanuel.slots.koin

import air.com.gameaccount.sanmanuel.slots.ui.fragment.games.SanManuelGamesVM

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SanManuelGamesVmCreator : (Scope, ParametersHolder) -> SanManuelGamesVM {
    /**
     * Each scope.get() infers its type from the constructor parameter in that position, so every
     * such type must have a definition in the scope.
     */
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): SanManuelGamesVM =
        SanManuelGamesVM(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
}
